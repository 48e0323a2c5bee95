/*
 * Holds a list of RecordBean entries; RecordBean is Serializable, but the outer ExtractBean is
 * not.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class ExtractBean(
    val extractRecord: ArrayList<RecordBean>,
) {
    /**
     * Fields declared var can change after construction; ecpmScore is the only one that may be
     * null.
     */
    data class RecordBean(
        var belongDate: String,
        var consumeCurrency: Int,
        val createTime: String,
        val ecpmScore: Long?,
        val id: Long,
        // 领取金额
        val money: Double,
        var status: Int,
        var type: Int,

        var payType: Int,

        var remark: String,

        var uid: String = "",
    ) : Serializable
}
