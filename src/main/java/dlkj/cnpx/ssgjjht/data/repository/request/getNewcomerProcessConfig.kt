/*
 * Requests the newcomer process configuration from the API service and returns its ApiResponse
 * once the call completes.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.NewcomerProcessConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getNewcomerProcessConfig(): ApiResponse<NewcomerProcessConfigBean> = coroutineScope {
    // coroutineScope rethrows any exception from the call to the caller.
    async { getApiService().getNewcomerProcessConfig() }.await()
}
