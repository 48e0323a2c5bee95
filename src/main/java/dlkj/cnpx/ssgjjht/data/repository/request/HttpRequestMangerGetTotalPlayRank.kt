/*
 * Fetches one page of the total play ranking through apiService and hands back its ApiResponse
 * without changes.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

//获取总播放排行榜
internal suspend fun HttpRequestManger.getTotalPlayRank(pageNum:Int,pageSize:Int,groupId:Int): ApiResponse<ShortVideoListBean> = coroutineScope {
    // The paging and group arguments are forwarded as given, and their ranges are not checked
    // here.
    val answerConfig = async { apiService.getTotalPlayRank(pageNum, pageSize, groupId) }
    answerConfig.await()
}
