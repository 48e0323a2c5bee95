/*
 * Tracks a daily withdrawal task's progress; counts, timer, status and collected money are var so
 * they can change in place, while id and amounts stay fixed.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class EverydayWithdrawBean(
    var currentNum: Int,  //今日任务完成次数
    var limitNum: Int,  //每日领取上限
    val id: Int,
    val addAmount: Int,  //每次增加的金额
    val taskExtractCountdown: Long,  //任务完成按钮冷却时间
    var receiveTime: Long,  //距下次任务完成时间差
    var status: Int,  //任务状态
    var currentMoney: Double,  // 已经领取了多少金额(元)
) : Serializable
