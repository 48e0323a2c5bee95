/*
 * Fetches other-task info for the shake red packet and returns the service's ApiResponse
 * unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShakeRedOtherTaskInfoBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 类描述：获取摇一摇红包其他任务信息
 */
suspend fun getShakeRedOtherTaskInfo(): ApiResponse<ShakeRedOtherTaskInfoBean> = coroutineScope {
    // Awaited at once, so any exception the request throws reaches the caller.
    async { apiService.getRedPacketShakeOtherTaskInfo() }.await()
}

