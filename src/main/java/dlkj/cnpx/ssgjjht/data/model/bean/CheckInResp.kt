/*
 * Holds the check-in rewards, with money and red bag as Double and cash and rtaStatus as Int.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class CheckInResp(
        var rewardMoney: Double,
        var rewardCash: Int,
        var rewardRedBag: Double,
        var rtaStatus: Int
)
