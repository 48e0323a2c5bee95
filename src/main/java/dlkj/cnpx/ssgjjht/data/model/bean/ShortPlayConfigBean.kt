/*
 * Pairs a short-drama config object with its template object in one Serializable value class.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class ShortPlayConfigBean(
    val shortDramaConfigVO: ShortDramaConfigVO,
    val shortDramaTemplateVO: ShortDramaTemplateVO,
) : Serializable
