/*
 * Wraps a required, non-null list of activity rule configs, which toString prints after a decoded
 * prefix.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

/**
 * 活动规则
 * */
data class ActivityRuleBean(
    /** 规则列表 */
    var activityRuleConfigVOList:ArrayList<activityRuleConfigVOBean>)
 {
    override fun toString(): String {
        return ""+StringDecoder.decode("","")+activityRuleConfigVOList+""
    }
}
