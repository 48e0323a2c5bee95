/*
 * Holds today's reward count and its cap, plus the total and remaining cooling time.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class LimitedTimeTaskBean (
    var todayRewards: Int,
    var todayMaxRewards: Int,
    var coolingTime: Int,
    var remainingCoolingTime: Int
)
