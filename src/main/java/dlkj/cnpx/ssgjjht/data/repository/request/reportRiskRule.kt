/*
 * Forwards a risk report with type, minute, rickConfigId and rickRuleId to the backend and returns
 * the untyped reply.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.reportRisk(type: Int, minute: Int, rickConfigId: Int, rickRuleId: Int): ApiResponse<Any> {
    return async {
        apiService.reportRisk(type, minute, rickConfigId, rickRuleId)
    }.await()
}
