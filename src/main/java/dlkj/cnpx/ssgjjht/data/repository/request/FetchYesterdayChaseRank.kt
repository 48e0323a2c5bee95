/*
 * Requests one page of yesterday's newly ranked short videos for a group from apiService.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoListBean

/** 昨日最新上榜 **/
suspend fun fetchYesterdayChaseRank(
    pageNum: Int,
    pageSize: Int,
    groupId: Int,
): ApiResponse<ShortVideoListBean> {
    // The three arguments are forwarded unchecked and in the same order.
    return apiService.getYesterdayChaseRank(
        pageNum, pageSize, groupId
    )
}
