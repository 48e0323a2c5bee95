/*
 * Fetches the activity rule config for a rule type by awaiting getActivityRuleConfigAnswerConfig
 * in the caller's scope.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ActivityRuleBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getActivityRuleConfig(ruleType :String) : ApiResponse<ActivityRuleBean>{
    // The request is awaited at once, so the caller suspends until the response arrives.
    return async {
        getActivityRuleConfigAnswerConfig(ruleType)
    }.await()
}
