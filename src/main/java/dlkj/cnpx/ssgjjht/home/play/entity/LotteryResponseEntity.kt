/*
 * Serializable record of one lottery result: timestamp, prize type and amount.
 */
package dlkj.cnpx.ssgjjht.home.play.entity

import java.io.Serializable

data class LotteryResponseEntity(
    val timeStamp: Long,
    val prizeType: Int,
    val winningAmount: Double  // 中奖金额
) : Serializable
