/*
 * Requests the drama start-page config from the API service and returns its ApiResponse unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.RecommedStartVideoConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getStartShowDramaConfig(): ApiResponse<RecommedStartVideoConfigBean> {
    return coroutineScope {
        // The call is awaited at once, so the caller suspends until the response arrives.
        async {
            getApiService().getDramaStartPageConfig()
        }.await()
    }
}
