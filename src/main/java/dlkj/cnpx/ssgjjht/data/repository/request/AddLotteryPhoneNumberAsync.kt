/*
 * Runs addLotteryPhoneNumberAnswerConfig in an awaited child coroutine; coroutineScope returns
 * only after it finishes and rethrows its failure.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun addLotteryPhoneNumberAsync(taskType: Int): ApiResponse<Any?> {
    return coroutineScope {
        async {
            addLotteryPhoneNumberAnswerConfig(taskType)
        }.await()
    }
}
