/*
 * Immutable data class wrapping a single Int rtaStatus value.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class RtaBean(
    val rtaStatus:Int
)
