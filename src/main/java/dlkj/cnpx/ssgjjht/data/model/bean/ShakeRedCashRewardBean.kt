/*
 * Two-Double holder for a shake reward's red-packet ticket and cash amounts.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class ShakeRedCashRewardBean(
    var redPacketTicket: Double,
    var cash: Double
)
