/*
 * Returns the ApiResponse from getConfig, which runs as an async child of a coroutineScope and is
 * awaited before the function returns.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.MineWithdrawBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getCoinWithdrawConfig(): ApiResponse<MineWithdrawBean> = coroutineScope {
    val getConfigDeferred = async { getConfig() }
    return@coroutineScope getConfigDeferred.await()
}
