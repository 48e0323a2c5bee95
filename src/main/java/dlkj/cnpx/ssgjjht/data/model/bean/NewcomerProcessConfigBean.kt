/*
 * Holds the newcomer process list: an optional template id, plus configs that each pair entrance
 * ids with process ids. Every field defaults to null or zero, and every nested type is
 * Serializable as well.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 *    desc : 新手流程列表数据
 */
data class NewcomerProcessConfigBean(
    val publicTemplateVO: PublicTemplateVO? = null,
    val configList: List<ConfigListItem>? = null
) : Serializable {
    data class PublicTemplateVO(
        val id: Int = 0
    ) : Serializable

    data class ProcessConfigItem(
        val entranceId: Int = 0,
        val processId: Int = 0
    ) : Serializable

    data class ConfigListItem(
        val id: Int = 0,
        val processConfigList: List<ProcessConfigItem>? = null
    ) : Serializable
}
