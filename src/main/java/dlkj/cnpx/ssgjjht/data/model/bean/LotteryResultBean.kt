/*
 * Holds a draw result with reward amount, type and award count, and is serializable.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class LotteryResultBean(val rewardNum : Double,  val rewardType: Int,val awardNum: Int) : Serializable
