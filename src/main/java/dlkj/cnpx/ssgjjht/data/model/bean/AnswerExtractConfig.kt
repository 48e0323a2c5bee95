package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * 答题提取规则配置
 */
data class AnswerExtractConfig(
    val answerConditions: List<Int>,//答题次数
    val answerConditionsLoopSwitch: Int,//答题次数重复自动循环
    val id: Int,
    val name: String,
    val prizeConfigId: Int,
    var prizeMaterial: String,
    var prizeType: Int,
    val score: List<Int>,//答题积分
    val scoreLoopSwitch: Int,//答题积分重复自动循环
    val sort: Double,
    val winningAmount: List<Double>,
    val winningRate: Double,
    val yuanBaoNum: List<Int>,//答题元宝
    val yuanBaoNumLoopSwitch: Int,//答题元宝重复自动循环
    var userHasReceived: Int,//用户是否已领取
    var isLucky: Boolean, //是否中奖
    var magicNum: Int = 31,
) : Serializable
