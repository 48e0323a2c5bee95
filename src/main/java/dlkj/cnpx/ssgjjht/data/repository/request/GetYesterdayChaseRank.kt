/*
 * Forwards paging and group arguments to fetchYesterdayChaseRank and returns its response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getYesterdayChaseRank(
    pageNum: Int,
    pageSize: Int,
    groupId: Int,
): ApiResponse<ShortVideoListBean> {
    // Awaiting right after async adds no concurrency; a failure cancels the scope and is rethrown
    // here.
    return coroutineScope { async { fetchYesterdayChaseRank(pageNum,pageSize ,groupId) }.await() }
}
