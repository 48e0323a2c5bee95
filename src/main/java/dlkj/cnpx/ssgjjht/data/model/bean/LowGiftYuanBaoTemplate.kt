/*
 * Holds two turntable text lines and two integer switches as an immutable Serializable value.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class LowGiftYuanBaoTemplate(
    val turntableFirstLineText: String,
    val suggestionSwitch: Int,
    val turntableSecondLineText: String,
    val activitySwitch: Int
) : Serializable
