/*
 * Suspends until the service returns the one-yuan prize amount, then hands back that ApiResponse
 * without inspecting it.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.OneWithdrawlResultBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getOneWithdrawlPrizeDrawAmount(): ApiResponse<OneWithdrawlResultBean> =
    coroutineScope {
        // There are no parameters and no error handling here.
        async { getApiService().getOneYuanPrizeAmount() }.await()
    }
