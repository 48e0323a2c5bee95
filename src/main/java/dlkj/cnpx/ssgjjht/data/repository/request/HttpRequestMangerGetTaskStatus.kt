/*
 * Gives HttpRequestManger a suspending read of task progress, served by the watch-video task
 * status endpoint of apiService.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.AddTaskProgressBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

//获取增加任务的进度
internal suspend fun HttpRequestManger.getTaskStatus(): ApiResponse<AddTaskProgressBean> = coroutineScope {
    // The caller stays suspended until this child coroutine completes or fails.
    val answerConfig = async { apiService.getWatchVideoTaskStatus() }
    answerConfig.await()
}
