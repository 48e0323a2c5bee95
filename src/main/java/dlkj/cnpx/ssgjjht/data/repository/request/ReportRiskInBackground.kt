/*
 * Runs reportRiskRequest, imported from the viewmodel request package, on Dispatchers.Default and
 * returns its response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.viewmodel.request.reportRiskRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportRiskInBackground(
    type: Int,
    minute: Int,
    rickConfigId: Int,
    rickRuleId: Int
): ApiResponse<Any> = withContext(Dispatchers.Default) {
    // Arguments pass by position unchanged; the caller suspends until the report returns.
    reportRiskRequest(type, minute, rickConfigId, rickRuleId)
}
