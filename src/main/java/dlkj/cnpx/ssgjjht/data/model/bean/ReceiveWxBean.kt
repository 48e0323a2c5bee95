/*
 * Serializable holder of two read-only Double money amounts, fixed once constructed.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class ReceiveWxBean(
    val wxMoneyHave: Double,
    val rewardMoney: Double
) :Serializable
