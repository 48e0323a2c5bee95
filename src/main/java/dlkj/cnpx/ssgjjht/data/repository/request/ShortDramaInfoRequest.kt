/*
 * Fetches short drama data for the given id string and returns the API response as received.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoWatchRecordBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getShortDramaInfo(shortDramaIds: String): ApiResponse<ShortVideoWatchRecordBean> = coroutineScope {
    val answerConfig = async { getApiService().getShortDramaInfo(shortDramaIds) }
    // Awaiting at once means the function returns only after the call finishes, and any failure is
    // rethrown to the caller.
    answerConfig.await()
}
