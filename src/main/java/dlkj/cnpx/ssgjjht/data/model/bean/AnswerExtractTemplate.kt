package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * 答题宝箱
 */
data class AnswerExtractTemplate(
    val first100LevelsReward: List<Double>,
    val lotteryInterval: Int,//宝箱领取间隔
    val lotteryIntervalAnswer: Int,//领取间隔的最低要求答题数
    val name: String,

    val priorLevel: Int,//默认优先领取宝箱等级
    val task1AddAmount: Int,//任务1可以增加多少答题
    val task1Answer: Int,
    val task1ExtractCountdown: Int,
    val task2AddAmount: Int,//任务2可以增加多少答题
    val task2Answer: Int,
    val task2ExtractCountdown: Int,
    val answersDoubleInterval: Int,//连击加倍累计间隔
) : Serializable
