/*
 * Suspends the caller until apiService.getGeneralExtractAccountInfo returns, then hands back its
 * ApiResponse.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.CommonWithdrawlUserDataBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getCommonWithdrawAccountInfo(): ApiResponse<CommonWithdrawlUserDataBean> = coroutineScope{
    val getCommonWithdrawalUserData = async { apiService.getGeneralExtractAccountInfo() }
    // If the request fails, the failure surfaces here as a thrown exception.
    return@coroutineScope getCommonWithdrawalUserData.await()
}
