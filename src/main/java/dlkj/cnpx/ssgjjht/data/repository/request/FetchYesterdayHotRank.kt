/*
 * Requests one page of yesterday's hot-ranked short videos for a group from apiService.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoListBean

suspend fun fetchYesterdayHotRank(
    pageNum: Int,
    pageSize: Int,
    groupId: Int,
): ApiResponse<ShortVideoListBean> {
    // Page number, page size and group id are forwarded unchecked, with no dispatcher switch.
    return apiService.getYesterdayHotRank(pageNum,pageSize ,groupId)
}
