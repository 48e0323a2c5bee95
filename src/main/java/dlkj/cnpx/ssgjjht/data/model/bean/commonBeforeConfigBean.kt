/*
 * Read-only pairing of an Int attributeSource with a CommonBeforeConfig instance.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class commonBeforeConfigBean(
    val attributeSource: Int,
    val commonBeforeConfig: CommonBeforeConfig
)
