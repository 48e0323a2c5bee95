/*
 * Extends HttpRequestManger with a suspending fetch of the task config from apiService and returns
 * the response unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.TaskReceiveBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

//获取任务配置对象
internal suspend fun HttpRequestManger.getTaskConfig(): ApiResponse<TaskReceiveBean> = coroutineScope {
    // Any failure in this child coroutine is rethrown by the await below.
    val taskConfig = async { apiService.getTaskConfig() }
    taskConfig.await()
}
