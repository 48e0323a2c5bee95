/*
 * Groups a list of tab entries with one template; equals and hashCode both combine the two fields.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class TabConfig(
    val tabConfig: ArrayList<TabConfigBean>,
    val tabTemplate: TabTemplateBean
): Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabConfig) return false

        // ArrayList equality compares elements in order, so the same entries in a different order
        // are not equal.
        if (tabConfig != other.tabConfig) return false
        if (tabTemplate != other.tabTemplate) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds with the list hash and folds the template in with 31, covering the fields equals
        // checks, so equal objects hash alike.
        var result = tabConfig.hashCode()
        result = 31 * result + tabTemplate.hashCode()
        return result
    }


}
