/*
 * Runs a paged keyword search for short dramas through apiService.searchShortDrama and returns its
 * response as is.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.SearchShortVideoResultBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun shortDramaSearch(
    pageNum: Int,
    pageSize: Int,
    keyWord: String
): ApiResponse<SearchShortVideoResultBean> {
    return coroutineScope {
        // The async block is awaited at once, so the request stays sequential with nothing
        // overlapping it.
        async {
            apiService.searchShortDrama(pageNum,pageSize,keyWord)
        }.await()
    }
}
