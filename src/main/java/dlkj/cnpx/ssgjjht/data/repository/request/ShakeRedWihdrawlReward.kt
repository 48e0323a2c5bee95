/*
 * Fetches the reward configuration for a task id and pay type from the API service and returns the
 * response as received.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShakeRedWithdrawlRewardBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 摇一摇任务提现--获取奖励配置
 */
suspend fun getShakeRedWihdrawlReward(taskId: Int, payType: Int): ApiResponse<ShakeRedWithdrawlRewardBean> {
    return coroutineScope {
        val config = async {
            getApiService().getRedPacketShakeReward(taskId, payType)
        }
        // Awaiting at once suspends until the request finishes, and any exception it throws is
        // rethrown here.
        config.await()
    }
}
