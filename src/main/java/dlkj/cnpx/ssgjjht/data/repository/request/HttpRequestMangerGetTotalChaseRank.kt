/*
 * Fetches one page of the total chase ranking through apiService and suspends the caller until the
 * ApiResponse arrives.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

//获取总追剧排行榜
internal suspend fun HttpRequestManger.getTotalChaseRank(pageNum:Int,pageSize:Int,groupId:Int): ApiResponse<ShortVideoListBean> = coroutineScope {
    // pageNum, pageSize and groupId are passed through unchanged and in that order.
    val answerConfig = async { apiService.getTotalChaseRank(pageNum, pageSize, groupId) }
    answerConfig.await()
}
