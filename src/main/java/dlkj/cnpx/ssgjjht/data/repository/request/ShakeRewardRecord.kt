/*
 * Loads the shake reward log from the API service, with no parameters, and hands back its
 * response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShakeRewardRecordBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 摇一摇任务提现--获取摇一摇记录信息
 */
suspend fun getShakeRewardRecord(): ApiResponse<ShakeRewardRecordBean> {
    return coroutineScope {
        // The request runs as a child of this scope, so cancelling the caller also cancels it.
        val config = async {
            getApiService().getRedPacketShakeLog()
        }
        config.await()
    }
}
