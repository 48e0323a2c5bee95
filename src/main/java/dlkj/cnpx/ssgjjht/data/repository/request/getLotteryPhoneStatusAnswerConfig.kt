/*
 * Returns the response of apiService.getLotteryPhoneStatus without changing it.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.LotteryPhoneStatusBean

suspend inline fun getLotteryPhoneStatusAnswerConfig(): ApiResponse<LotteryPhoneStatusBean> {
    return apiService.getLotteryPhoneStatus()
}
