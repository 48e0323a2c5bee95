/*
 * Runs addCashRequest on Dispatchers.IO; the caller suspends meanwhile and resumes in its own
 * context.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addCashWithDispatcher(cashReward: Double): ApiResponse<Any> {
    return withContext(Dispatchers.IO) {
        addCashRequest(cashReward)
    }
}
