/*
 * Mutable data class of three strings; equality compares name, direction and uid.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class SearchBusLineHistoryBean(
    var name: String,
    var direction: String,
    var uid: String
)
