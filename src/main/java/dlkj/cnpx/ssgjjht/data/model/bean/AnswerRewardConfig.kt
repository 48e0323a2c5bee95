/*
 * Immutable, Serializable record of one reward configuration: an id, a name, a switch flag and
 * reward amounts.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class AnswerRewardConfig(
    val id: Int,
    val name: String,
    val activitySwitch: Boolean,
    val adRedBagAmount: Int,
    val adYuanBaoNum: Double,
    val yuanBaoNum: Double
) : Serializable
