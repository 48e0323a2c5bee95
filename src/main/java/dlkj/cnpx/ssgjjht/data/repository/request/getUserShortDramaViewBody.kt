/*
 * Fetches the user's short-drama view records through the API service, passing the fixed arguments
 * 1 and 30.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoWatchRecordBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getUserShortDramaViewBody(): ApiResponse<ShortVideoWatchRecordBean> {
    // The async is awaited at once, so nothing runs concurrently and the request uses the receiver
    // scope's dispatcher.
    return async { getApiService().getUserShortDramaViewRecords(1, 30) }.await()
}
