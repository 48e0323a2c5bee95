/*
 * Serializable card entry whose received and selected flags stay mutable; subscript may be null.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class ExtractCards(
    val money: Double,
    val type: Int,
    val sort: Int,
    val subscript: String?,
    val id: Int,
    val haveReceiveNumber: Int,

    var received:Boolean,
    var selected: Boolean
):Serializable
