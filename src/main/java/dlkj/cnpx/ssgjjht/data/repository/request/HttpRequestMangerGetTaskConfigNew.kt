/*
 * Extends HttpRequestManger with a suspending fetch of the new task config object from apiService
 * and returns the response unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.TaskConfigNewConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

//获取任务配置对象
internal suspend fun HttpRequestManger.getTaskConfigNew(): ApiResponse<TaskConfigNewConfig> = coroutineScope {
    val taskConfigNew = async { apiService.getTaskConfigNew() }
    // Suspends until the request finishes, and rethrows its exception if it fails.
    taskConfigNew.await()
}
