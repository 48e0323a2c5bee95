/*
 * Holds a reward type code and a fractional reward amount.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class LotteryPhoneResultBean(var rewardType: Int, var rewardNum: Double)
