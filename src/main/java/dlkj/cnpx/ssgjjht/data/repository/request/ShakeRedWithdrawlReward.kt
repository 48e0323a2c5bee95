/*
 * Requests a shake red packet task reward: taskId and payType pass through getConfig to
 * apiService.getRedPacketShakeExtractTaskReward, and the response is returned unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShakeRedWithdrawlRewardBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 类描述：领取摇一摇拆拆红包进阶任务奖励
 */
suspend fun getShakeRedWihdrawlReward(taskId: Int, payType: Int): ApiResponse<ShakeRedWithdrawlRewardBean> =
    coroutineScope {
        // Awaited at once, so the caller suspends until the reward request finishes or fails.
        async { getConfig(taskId, payType) }.await()
    }


private suspend fun getConfig(taskId: Int, payType: Int): ApiResponse<ShakeRedWithdrawlRewardBean> {
    return apiService.getRedPacketShakeExtractTaskReward(taskId, payType)
}
