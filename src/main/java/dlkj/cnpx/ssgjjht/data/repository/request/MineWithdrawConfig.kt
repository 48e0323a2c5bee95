/*
 * Returns the response of getExtractConfig as the withdraw configuration, fetched in a child
 * coroutine.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.MineWithdrawBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 获取提现配置项
 */
suspend fun getMineWithdrawConfig(): ApiResponse<MineWithdrawBean> {
    // async is awaited at once, so this only suspends until the single call completes or fails.
    return coroutineScope {
        async { getApiService().getExtractConfig() }.await()
    }
}
