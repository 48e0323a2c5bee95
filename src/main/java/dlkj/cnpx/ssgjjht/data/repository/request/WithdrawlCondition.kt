/*
 * Awaits getWithdrawlConditionAnswerConfig in a child coroutine and returns its result to the
 * caller.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getWithdrawlCondition() = coroutineScope {
    async {
        getWithdrawlConditionAnswerConfig()
    }.await()
}
