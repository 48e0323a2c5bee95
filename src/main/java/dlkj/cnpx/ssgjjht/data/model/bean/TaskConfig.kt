/*
 * Serializable record of one task's settings: reward amounts, title and per-user progress.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * Only keywordColor, hasReceived, userRightAnswerDay and updateTime can change after construction;
 * keywordColor defaults to null.
 */
data class TaskConfig(
    val createTime: String,
    val id: Int,
    val keyword: Int,
    var keywordColor: String? = null,
    val other: Any,
    val randomAmountMax: Double,
    val randomAmountMin: Double,
    val receiveAnswerNum: Int,
    val remark: Any,
    val rewardAmount: Int,
    val showMaximumAmount: Double,
    val subscript: Int,
    val taskTitle: String,
    var hasReceived: Boolean, // 是否已领取
    var userRightAnswerDay: Int, // 用户答对的天数
    var updateTime: String
) : Serializable
