/*
 * Describes a tab template by name, shelf mode switch, id and priority level, with equals and
 * hashCode written out over all four fields.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class TabTemplateBean(
    val name: String,
    val shelfModeSwitch: Int,
    val id: Int,
    val priorLevel: Int
): Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabTemplateBean) return false

        if (name != other.name) return false
        if (shelfModeSwitch != other.shelfModeSwitch) return false
        if (id != other.id) return false
        if (priorLevel != other.priorLevel) return false

        return true
    }

    /**
     * For fields n, s, i and p the result is ((hash(n)*31+s)*31+i)*31+p; Int overflow wraps
     * silently, which still gives a valid hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + shelfModeSwitch
        result = 31 * result + id
        result = 31 * result + priorLevel
        return result
    }


}
