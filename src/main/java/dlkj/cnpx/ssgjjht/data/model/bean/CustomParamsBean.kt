/*
 * Holds one mutable key paired with its mutable data string.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class CustomParamsBean(
    var paramKey: String,
    var paramData: String,
)
