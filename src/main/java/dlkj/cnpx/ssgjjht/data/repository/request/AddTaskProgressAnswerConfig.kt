/*
 * Calls apiService.addWatchVideoTaskProgress with no arguments and returns its AddTaskProgressBean
 * response, adding nothing on top of it.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.AddTaskProgressBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse

suspend fun addTaskProgressAnswerConfig():
        ApiResponse<AddTaskProgressBean> {
    return apiService.addWatchVideoTaskProgress()
}
