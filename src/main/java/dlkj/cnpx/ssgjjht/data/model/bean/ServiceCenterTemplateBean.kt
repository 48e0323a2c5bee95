/*
 * Serializable holder of a template's nullable name, id and priorLevel.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class ServiceCenterTemplateBean(
    var name: String?,
    var id: Int,
    var priorLevel: Int
):Serializable
