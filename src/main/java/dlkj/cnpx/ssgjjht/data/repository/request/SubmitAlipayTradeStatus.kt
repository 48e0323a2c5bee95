/*
 * Submits a trade status code via apiService.submitTradeStatus.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 提交订单状态
 */
suspend fun submitAlipayTradeStatus(
    status: Int
): ApiResponse<Any> = coroutineScope {
    // Awaited at once, so it runs on the caller's dispatcher, and any failure is rethrown here.
    async {
         apiService.submitTradeStatus(status)
    }.await()
}
