/*
 * Completes the task with the given id by calling completeWxTaskApi on Dispatchers.Default.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.CompleteWxTaskBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun completeWxTask(taskId:Int) : ApiResponse<CompleteWxTaskBean> =
    withContext(Dispatchers.Default) {
        // The caller resumes on its own dispatcher once this response returns.
        completeWxTaskApi(taskId)
    }
