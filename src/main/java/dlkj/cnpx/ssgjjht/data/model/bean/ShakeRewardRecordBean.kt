/*
 * Wraps a mutable list of red packet shake log entries.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class ShakeRewardRecordBean (
    var redPacketShakeLog: ArrayList<RedPacketShakeLogBean>
)
