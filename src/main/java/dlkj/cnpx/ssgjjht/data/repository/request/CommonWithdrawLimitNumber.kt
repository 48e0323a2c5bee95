/*
 * Returns the ApiResponse of CommonWithdrawlLimitNumberBean from
 * apiService.getGeneralExtractConfig, which is called in an async block and awaited.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.CommonWithdrawlLimitNumberBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getCommonWithdrawConfig(): ApiResponse<CommonWithdrawlLimitNumberBean> = coroutineScope {
    val getConfig = async { apiService.getGeneralExtractConfig() }
    // await returns the response, or rethrows whatever the request threw.
    return@coroutineScope getConfig.await()
}
