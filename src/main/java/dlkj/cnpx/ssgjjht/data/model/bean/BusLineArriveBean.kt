/*
 * Data class for an arrival estimate, holding stations left and time needed; both default to zero,
 * so BusLineArriveBean() is valid.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

data class BusLineArriveBean(
    // 预计几站地
    var stationNum: Int = 0,
    // 约需时间
    var time: Int = 0
) {
    /**
     * Decoded segments come before stationNum and time.
     */
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}${stationNum}${StringDecoder.decode("", "")}${time}"
    }
}
