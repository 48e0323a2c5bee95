/*
 * Passes ruleType straight to apiService.getActivityRuleConfig and returns its response;
 * getActivityRuleConfig calls it inside an async child.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ActivityRuleBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse

suspend fun getActivityRuleConfigAnswerConfig(ruleType :String) : ApiResponse<ActivityRuleBean>{
    return apiService.getActivityRuleConfig(ruleType)
}
