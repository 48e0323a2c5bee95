/*
 * Fetches the AB test config for a key by awaiting getAbTestConfigAnswerConfig in an async child
 * of the caller's scope.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.AbTestConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getAbTestConfig(paramKey :String): ApiResponse<AbTestConfigBean> {
    // The request is awaited at once, so the caller suspends until the response arrives.
    return async {
        getAbTestConfigAnswerConfig(paramKey)
    }.await()
}
