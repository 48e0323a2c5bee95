/*
 * Fetches task information for a string task id from the API service and returns the response
 * unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShakeRedWithdrawlTaskBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 摇一摇任务提现--获取任务信息
 */
suspend fun getShakeRedWihdrawlTaskInfo(taskId: String): ApiResponse<ShakeRedWithdrawlTaskBean> {
    // coroutineScope returns only after its child finishes, and a failed request cancels the scope
    // and propagates to the caller.
    return coroutineScope {
        val config = async {
            getApiService().getRedPacketShakeExtractTaskInfo(taskId)
        }
        config.await()
    }
}
