/*
 * Reads the one-yuan task status in one suspending request and returns the ApiResponse unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.OneWithdrawlStatusBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getOneWithdrawlTaskStatus(): ApiResponse<OneWithdrawlStatusBean> =
    coroutineScope {
        async {
            // getApiService is called again on each invocation.
            getApiService().getOneYuanTaskStatus()
        }.await()
    }
