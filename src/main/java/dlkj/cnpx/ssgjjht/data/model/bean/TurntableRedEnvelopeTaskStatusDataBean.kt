/*
 * Mutable task status holder whose fields, nested ones included, all start null.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

class TurntableRedEnvelopeTaskStatusDataBean {
    var have: Int? = null
    var total: Int? = null

    var otherTaskInfo: List<OtherTaskInfoDTO>? = null

    /**
     * One entry per task listed in otherTaskInfo.
     */
    class OtherTaskInfoDTO {
        var id: Int? = null
        var progress: Int? = null//已完成的数量
        var requirement: Int? = null//任务要求的完成数量
        var status: Int? = null
        var reward: Int? = null//红包金额
    }
}
