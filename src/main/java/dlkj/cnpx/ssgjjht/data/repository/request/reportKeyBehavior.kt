/*
 * Sends one behavior record to the backend and returns the untyped reply: a type, three string
 * values, lcuid and lcuid_time.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.reportKeyBehavior(
    type: Int,
    value1: String,
    value2: String,
    value3: String,
    lcuid: String, lcuid_time: Long
): ApiResponse<Any> {
    return async {
        // Arguments go by position, so this order must match reportCriticalBehavior's parameters.
        apiService.reportCriticalBehavior(
            type,
            value1,
            value2,
            value3,
            lcuid,
            lcuid_time
        )
    }.await()
}
