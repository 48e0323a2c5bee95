/*
 * Sends a behavior record of the given type through the service and returns the untyped response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *埋点
 */
suspend fun addUserBehavior(type: String): ApiResponse<Any> =
    withContext(Dispatchers.Default) {
        // The request runs on Dispatchers.Default, and the caller suspends until it returns.
        apiService.addUserBehavior(type)
    }
