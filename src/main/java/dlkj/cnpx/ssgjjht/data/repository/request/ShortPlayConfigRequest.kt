/*
 * Loads the short play configuration through the API service's drama-config call and returns the
 * wrapped response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortPlayConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getShortPlayConfig(): ApiResponse<ShortPlayConfigBean> = coroutineScope {
    // The request runs as a child of coroutineScope, so cancelling the caller also cancels it.
    val answerConfig = async { getApiService().getShortDramaConfig() }
    answerConfig.await()
}
