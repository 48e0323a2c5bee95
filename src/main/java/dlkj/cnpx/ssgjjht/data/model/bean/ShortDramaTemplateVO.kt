/*
 * Serializable record that carries only an integer id for a template.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class ShortDramaTemplateVO(
    val id:Int,
) : Serializable
