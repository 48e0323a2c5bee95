/*
 * Returns the lottery phone status response from apiService, fetched in a child coroutine.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.LotteryPhoneStatusBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getLotteryPhoneStatus(): ApiResponse<LotteryPhoneStatusBean> {
    return coroutineScope {
        // Awaited at once, so nothing runs in parallel, and a failing call is rethrown to the
        // caller.
        async {
            apiService.getLotteryPhoneStatus()
        }.await()
    }
}
