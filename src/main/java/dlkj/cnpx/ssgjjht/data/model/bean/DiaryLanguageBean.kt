/*
 * Holds a diary text entry's id, title, numeric type and content.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class DiaryLanguageBean(
    var id: String,
    var title: String,
    var type: Int,
    var content: String,
) : Serializable
