/*
 * Immutable serializable task record holding a reward, two completion thresholds, progress, id and
 * status.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class WxTaskInfoBean(
    val reward: Double,
    val videoCondition: Int,//需要视频数
    val answerCondition: Int,//需要答题数
    val progress: Int,//当前完成进度
    val id: Int,
    val status: Int
) : Serializable {



}
