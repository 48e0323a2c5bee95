package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.w0
import kotlinx.coroutines.withContext

suspend fun addCashWithDispatcher(cashReward: Double): ApiResponse<Any> {
    return withContext(w0.a()) {
        addCashRequest(cashReward)
    }
}
