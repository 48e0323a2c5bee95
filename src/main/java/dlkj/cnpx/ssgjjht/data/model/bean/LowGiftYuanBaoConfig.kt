/*
 * Holds a draw countdown and an award count as a Serializable value. luckNumId is declared in the
 * body, so equals and copy ignore it.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class LowGiftYuanBaoConfig(
    val drawCountdown: Int,//抽奖倒计时
    val awardNum: Int//抽中奖励数量
) : Serializable {
    var luckNumId: Int = 0
}
