/*
 * Loads the general withdrawal config inside the caller's coroutine scope.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.CommonWithdrawlLimitNumberBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 通用提现配置
 */
suspend fun CoroutineScope.commonWithdrawConfig(): ApiResponse<CommonWithdrawlLimitNumberBean> {
    // Awaited at once, so this acts like a direct call, though a failure also cancels the receiver
    // scope.
    return async { apiService.getGeneralExtractConfig() }.await()
}
