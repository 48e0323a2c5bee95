/*
 * Passes a reward type to apiService.addLowGiftYuanBaoReward and returns its LotteryResultBean
 * response without inspecting or changing it.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.LotteryResultBean

suspend fun addLowGiftYuanBaoRewardRequest(type: Int): ApiResponse<LotteryResultBean> {
    return apiService.addLowGiftYuanBaoReward(type)
}
