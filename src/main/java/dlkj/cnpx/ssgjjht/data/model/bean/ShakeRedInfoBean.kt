/*
 * Shake red-packet state: rounds, time strings kept as text, daily limit beside today's count,
 * tickets held and pool cash left.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class ShakeRedInfoBean(
    var totalRound: Int,
    //当前属于第几轮
    var currentRound: Int,
    var startTime: String,
    var endTime: String,
    //每天的最多次数
    var everydayShakeRedPacketLimit: Int,
    //今天已经摇过的次数
    var todayShakeRedPacketNum: Int,
    //当前拥有多少次红包券
    var haveRedPacketTicket: Int,
    //红包池剩余金额
    var haveCash: Double,
    //红包跑马灯
    var runningLights: Int
)
