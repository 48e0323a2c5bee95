/*
 * Requests the task config from the API service inside a coroutineScope.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.TaskReceiveBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getTaskConfig():ApiResponse<TaskReceiveBean>{
    return coroutineScope {
        // The deferred starts here, and the await below is the scope's last expression, so it
        // becomes the return value.
        val taskConfig = async {
            getApiService().getTaskConfig()
        }
        taskConfig.await()
    }
}
