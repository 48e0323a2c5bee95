/*
 * Calls apiService.completeWxTask with no dispatcher switch; completeWxTask wraps this call to run
 * it on Dispatchers.Default.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.CompleteWxTaskBean

suspend fun completeWxTaskApi(taskId:Int) : ApiResponse<CompleteWxTaskBean> =
     apiService.completeWxTask(taskId)
