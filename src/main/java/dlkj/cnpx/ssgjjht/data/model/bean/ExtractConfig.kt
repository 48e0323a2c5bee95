/*
 * Holds one entry's conditions, amounts and display settings; each parameter has a default,
 * allowing a no-argument instance.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * Only money, type, id, received and selected can change after construction.
 */
data class ExtractConfig(
    val answerCondition: Int = 0,
    val continuityLoginDayCondition: Int = 0,
    val extractCondition: Int = 0,
    var money: Double = 0.0,
    var type: Int = 0,
    val randomMax: Double = 0.0,
    val randomMin: Double = 0.0,
    val showProgress: Int = 0,
    val sort: Int = 0,
    val subscript: String? = "",
    val title: String = "",
    val userLevelCondition: Int = 0,
    var id: Int = 0,
    /**
     * 是否被领取
     */
    var received: Boolean = false,
    var selected: Boolean = false
) : Serializable
