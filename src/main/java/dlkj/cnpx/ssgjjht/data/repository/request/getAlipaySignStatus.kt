/*
 * Suspends while the API service queries the Alipay sign status, returning its ApiResponse.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.AlipaySignStatusBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getAlipaySignStatus(): ApiResponse<AlipaySignStatusBean> {
    return coroutineScope {
        // This is a child coroutine of coroutineScope, so a failure cancels the scope and
        // propagates.
        async {
            getApiService().queryAlipaySignStatus()
        }.await()
    }
}
