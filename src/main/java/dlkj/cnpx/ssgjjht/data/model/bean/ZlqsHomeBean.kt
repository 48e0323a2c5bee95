/*
 * Mutable record of an Int resId plus title, date and address strings.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class ZlqsHomeBean(
    var resId: Int,
    var title: String,
    var date: String,
    var address: String
)
