/*
 * Data class for one route plan's summary, holding duration, distance, light count and whether it
 * is the selected plan; it has no defaults, so all four values are required.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

data class BusLinePlanAboutBean(
    var duration: Int,
    var distance: Int,
    var lightNum: Int,
    var isSelect: Boolean
) {
    /**
     * Emits decoded segments before duration, distance, lightNum and isSelect, in that order.
     */
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}${duration}${StringDecoder.decode("", "")}${distance}${StringDecoder.decode("", "")}${lightNum}${StringDecoder.decode("", "")}${isSelect}"
    }
}
