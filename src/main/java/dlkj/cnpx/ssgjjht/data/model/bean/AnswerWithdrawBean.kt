package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * Desc : 答题提现bean
 */
data class AnswerWithdrawBean(
    val answerExtractConfig: List<AnswerExtractConfig>,
    val answerExtractTemplat: AnswerExtractTemplate,//答题模板规则
    val userHaveCashNum: Double,//用户现金
    val userHaveYuanBaoNum: Int,//用户元宝
    val userLevel: Int,//用户等级
    val userPrizeNum: List<UserPrizeNum>,
    val userRightAnswer: Int,//用户答对次数
    val userRightAnswerDay: Int,//用户答对次数今天
    val userTotalAnswer: Int,//用户总答题次数
    val userAnswerRewardNum: Int,
    val answerTaskProgress: Int,
    val answerTaskDemand: Int,
    val userErrorAnswer:Int,
    val userErrorAnswerDay: Int,
) : Serializable
