/*
 * Data class pairing a line name with its collected flag; both must be passed at construction.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

data class BusLineBean(
    var lineName: String,
    var isCollect: Boolean
) {
    /**
     * Decoded segments come before lineName and isCollect.
     */
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}${lineName}${StringDecoder.decode("", "")}${isCollect}"
    }
}
