/*
 * Wraps dailyTaskConfig in a child coroutine of the caller's scope and waits for its result.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.EverydayWithdrawDirtyData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.dailyTaskInfo(): ApiResponse<EverydayWithdrawDirtyData> =
    async { dailyTaskConfig() }.await()
