/*
 * Data class for one step of a route plan; the three text fields are nullable, while direction is
 * a required Int.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

data class BusLinePlanDetailBean(
    var title: String?,
    var roadName: String?,
    var distanceDesc: String?,
    var direction: Int
) {
    /**
     * A null text field shows as the word null, because Kotlin string templates convert null that
     * way.
     */
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}${title}${StringDecoder.decode("", "")}${roadName}${StringDecoder.decode("", "")}${distanceDesc}${StringDecoder.decode("", "")}${direction}"
    }
}
