/*
 * Suspending wrapper that passes the four risk-report values unchanged to the HTTP manager's
 * reportRisk call.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import dlkj.cnpx.ssgjjht.data.repository.request.getHttpRequestManger

suspend fun reportRiskRequest(type: Int, minute: Int, rickConfigId: Int, rickRuleId: Int) = getHttpRequestManger().reportRisk(type,minute,rickConfigId,rickRuleId)
