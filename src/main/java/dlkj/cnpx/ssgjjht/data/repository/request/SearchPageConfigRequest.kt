/*
 * Fetches the search page configuration from the API service in a child coroutine and returns the
 * response as received.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.SearchPageConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getSearchPageConfig(): ApiResponse<SearchPageConfigBean> = coroutineScope {
    // Any exception thrown here cancels the surrounding coroutineScope and is rethrown by await.
    val answerConfig = async { getApiService().getSearchPageConfig() }
    answerConfig.await()
}
