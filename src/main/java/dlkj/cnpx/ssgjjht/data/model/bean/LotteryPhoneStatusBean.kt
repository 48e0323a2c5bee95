/*
 * Lottery status: current round, time window, today's draw counts, shard balance and task list.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.util.ArrayList

data class LotteryPhoneStatusBean(
    var runningLights: Int,
    var currentRound: Int,
    var startTime: String,
    var endTime : String,
    var todayPrizeDrawHaveNum: Int,
    var todayPrizeDrawTotalNum: Int,
    var todayPrizeDrawUseNum: Int,
    var totalPrizeDrawUseNum: Int,
    var shardHaveNum: Double,
    var taskInfo: ArrayList<TaskInfoBean>
)
