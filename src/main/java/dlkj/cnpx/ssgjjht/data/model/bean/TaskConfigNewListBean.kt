/*
 * Holds one task entry with its keyword, reward amounts, progress and display fields. Only
 * hasReceived and showHandAnimator are var, so only those two can change after construction.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * id, keyword, name, subscriptText, hasReceived and showHandAnimator have no defaults, so every
 * caller must supply them.
 */
data class TaskConfigNewListBean(
    val adRequest: Int = 0,
    val id: Int,
    val keyword: String,
    val keywordColor: String = "",
    val name: String,
    val progress: Int = 0,
    val rewardAmount: Double = 0.0,
    val showAmount: Double = 0.0,
    val status: Int = 1,
    val subscript: Int = 0,
    val subscriptText: String,
    val taskRequestNum: Int = 0, // 任务完成所需次数
    val taskTitle: String = "",
    val taskType: Int = 0,
    var hasReceived: Boolean,// false：未领取，true：已领取
    var showHandAnimator: Boolean
) : Serializable
