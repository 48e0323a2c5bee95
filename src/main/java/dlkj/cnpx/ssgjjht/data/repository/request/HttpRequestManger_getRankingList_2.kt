/*
 * Fetches the daily ranking list by running the report-task helper in a child coroutine and
 * returning its response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.RankingBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 获取日常答题排行榜
 */
suspend fun getRankingList(): ApiResponse<RankingBean> = coroutineScope {
    // Only one child is started, so await just gives the helper's result or rethrows its failure.
    val answerConfig = async { getRankingListReportTask() }
    answerConfig.await()
}
