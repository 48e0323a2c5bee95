/*
 * Returns the search page configuration response produced by answerConfig(), awaited inside a
 * coroutine scope so any exception it throws reaches the caller.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.SearchPageConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 类描述：  搜索页面配置的请求
 */
suspend fun getSearchPageConfig(): ApiResponse<SearchPageConfigBean> = coroutineScope {
    async { answerConfig() }.await()
}
