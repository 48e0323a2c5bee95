/*
 * Immutable report holder; reportEvent defaults to empty, reports must be passed but may be null.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class ReportBean(
    val reportEvent: String? = "",
    val reports: Map<String,String>?
)
