/*
 * Calls apiService for the daily right-answer ranking and returns the response directly, with no
 * failure handling here.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.RankingBean

/**
 * 获取日常答题排行榜
 */
suspend fun getRankingListReportTask(): ApiResponse<RankingBean> {

    return apiService.getDailyRightAnswerRank()
}
