/*
 * Fetches the daily random ad short-drama list from apiService and hands back the raw ApiResponse.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getEveryDayRandomAdShortDrama(): ApiResponse<ShortVideoListBean> = coroutineScope {
    // Starting async and awaiting it at once runs the call sequentially, and any thrown exception
    // reaches the caller.
    async { apiService.getEveryDayRandomAdShortDrama() }.await()
}
