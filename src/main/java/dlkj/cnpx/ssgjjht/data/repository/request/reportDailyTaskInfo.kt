/*
 * Reports a daily task id to the backend and returns the reply.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.EverydayWithdrawStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.reportDailyTaskInfo(taskId: Int): ApiResponse<EverydayWithdrawStatus> {

    // Awaited at once, so the caller suspends until the reply or its exception arrives.
    return async {
        apiService.addDailyTask(taskId)
    }.await()
}
