/*
 * Returns the ApiResponse of ConfigBean from apiService.getCommonAdConfig through a suspending
 * call.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getCommonConfig(): ApiResponse<ConfigBean> = coroutineScope {
    // The request runs as a child coroutine, and this scope must wait for it to finish.
    val getMineConfigBean = async { apiService.getCommonAdConfig() }
    return@coroutineScope getMineConfigBean.await()
}
