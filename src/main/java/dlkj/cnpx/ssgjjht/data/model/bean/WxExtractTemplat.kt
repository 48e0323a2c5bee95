/*
 * Immutable serializable record holding a name, a priority string, and explain and title texts
 * with amounts.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class WxExtractTemplat(
    val name: String,
    val priorLevel: String,
    val extractExplainText: String,
    val extractExplainAmount: Double,
    val extractTitleText: String,
    val extractTitleAmount: Double,
) : Serializable {

}
