/*
 * Requests the tab config from the API service on Dispatchers.Default.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.TabConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getTabConfig(): ApiResponse<TabConfig> {
    // Exceptions from the service call are not caught here and reach the caller.
    return withContext(Dispatchers.Default) {
        return@withContext getApiService().getTabConfig()
    }
}
