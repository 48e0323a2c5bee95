/*
 * Sends a task type to apiService.addLotteryPhoneRewardNum, returning the result cast to
 * ApiResponse<Any?>.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse

suspend fun addLotteryPhoneNumberAnswerConfig(taskType: Int): ApiResponse<Any?> {
    return apiService.addLotteryPhoneRewardNum(taskType) as ApiResponse<Any?>
}
