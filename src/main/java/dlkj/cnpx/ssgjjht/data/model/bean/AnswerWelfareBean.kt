/*
 * Immutable, Serializable snapshot of a user's answer counts, held rewards, level and task
 * progress; its nested AnswerRewardConfig is Serializable too, so the whole object can be
 * serialized.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class AnswerWelfareBean(
    val userHaveRedBagNum: Int,
    val userHaveYuanBaoNum: Int,
    val userLevel: Int,
    val userRightAnswer: Int,
    val userRightAnswerDay: Int,
    val userTotalAnswer: Int,
    val userAnswerRewardNum: Int,
    val answerTaskProgress: Int,
    val answerTaskDemand: Int,
    val answerRewardConfig: AnswerRewardConfig
) : Serializable
