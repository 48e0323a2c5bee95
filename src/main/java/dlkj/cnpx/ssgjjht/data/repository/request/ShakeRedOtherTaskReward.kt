/*
 * Claims a shake red packet other-task reward by sending taskId, via getConfig, to
 * apiService.getRedPacketShakeOtherTaskReward.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShakeRedCashRewardBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 类描述：领取摇一摇红包其他任务奖励
 */
suspend fun getShakeRedOtherTaskReward(taskId:String): ApiResponse<ShakeRedCashRewardBean> =
    coroutineScope {
        async { getConfig(taskId) }.await()
    }


/**
 * Being private, it is file-scoped and does not clash with the same-named getConfig in
 * ShakeRedWithdrawlReward.kt.
 */
private suspend fun getConfig(taskId:String): ApiResponse<ShakeRedCashRewardBean> {
    return apiService.getRedPacketShakeOtherTaskReward(taskId)
}
