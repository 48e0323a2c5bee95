/*
 * Serializable group of button texts, two countdowns, a money string and a bonus list, all
 * required.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class FlopBean(
    val buttonText: String,
    val topButtonText: String,
    val skipCountDown: Int,
    val wxMoneyHave: String,
    val bonusesList: List<BonusesBean>,
    val raffleButtonText: String,
    val raffleJumpCountdown: Int,
) : Serializable
