/*
 * Passes taskId to apiService.addDailyTask on the caller's coroutine context, without switching
 * dispatcher, and returns its response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.EverydayWithdrawStatus

suspend fun reportDailyTaskInfoTaskConfig(taskId: Int): ApiResponse<EverydayWithdrawStatus> {
    return apiService.addDailyTask(taskId)
}
