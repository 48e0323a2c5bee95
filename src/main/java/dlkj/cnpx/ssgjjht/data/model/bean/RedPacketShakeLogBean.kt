/*
 * Mutable data class for one log entry, with type codes and a Double change.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class RedPacketShakeLogBean(
    var id: Int,
    var belongDate: String,
    var createTime: String,
    var type: Int,
    var subType: Int,
    var change: Double
)
