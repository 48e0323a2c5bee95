/*
 * Requests one page of the short drama list, passing the page number and page size to the API
 * service unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getShortDramaViewList(pageNum: Int, pageSize: Int): ApiResponse<ShortVideoListBean> = coroutineScope {
    val answerConfig = async {
        getApiService().getShortDramaList(pageNum, pageSize)
    }
    // coroutineScope waits for this child, so a failed request propagates out and cancels the
    // scope.
    answerConfig.await()
}
