/*
 * Returns apiService.getTimeLimitedTaskStatus directly; because it is inline, its body is copied
 * into each caller.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.LimitedTimeTaskBean

suspend inline fun getLimitTaskStatusAnswerConfig(): ApiResponse<LimitedTimeTaskBean> {
    return  apiService.getTimeLimitedTaskStatus()
}
