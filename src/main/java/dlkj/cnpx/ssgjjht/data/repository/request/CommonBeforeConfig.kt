/*
 * Wraps apiService.getCommonBeforeConfig in a suspending function that returns its ApiResponse
 * unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.commonBeforeConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getCommonBeforeConfig(): ApiResponse<commonBeforeConfigBean> = coroutineScope {
    // If the request throws, coroutineScope rethrows that exception instead of returning a
    // response.
    val getGeneralExtractBeforeData = async { apiService.getCommonBeforeConfig() }
    return@coroutineScope getGeneralExtractBeforeData.await()
}
