/*
 * Mutable pair of strings: a rule type and its content text.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class activityRuleConfigVOBean(
    var ruleType: String,
    var ruleContent: String
)
