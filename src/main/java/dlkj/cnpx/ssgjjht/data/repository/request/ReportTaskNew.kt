/*
 * Reports the task with the given taskId through completeTaskNew and returns the ApiResponse
 * holding a TaskReportBean.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.TaskReportBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun reportTaskNew(taskId: Int): ApiResponse<TaskReportBean> =
    coroutineScope {
        // This is awaited immediately, so it runs in sequence.
        async {
            getApiService().completeTaskNew(taskId)
        }.await()
    }
