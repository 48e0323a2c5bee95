/*
 * Loads the time-limited task status by delegating to getLimitTaskStatusAnswerConfig.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.LimitedTimeTaskBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getLimitTaskStatus(): ApiResponse<LimitedTimeTaskBean> {
    // Waits for the single child request and rethrows its exception to the caller.
    return coroutineScope {
        async {
            getLimitTaskStatusAnswerConfig()
        }.await()
    }
}
