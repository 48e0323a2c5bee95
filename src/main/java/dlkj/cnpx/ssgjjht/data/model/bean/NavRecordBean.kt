/*
 * Pairs a record id with its start and end Baidu PoiInfo points.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.baidu.mapapi.search.core.PoiInfo
import com.peltenia.ptphoto.StringDecoder

data class NavRecordBean(
    var id: String,

    var startPoi: PoiInfo,
    var endPoi: PoiInfo
) {
    /**
     * Prints id, start, then end, each after a decoded prefix.
     */
    override fun toString(): String {
        return StringDecoder.decode("", "") + id +
                StringDecoder.decode("", "") + startPoi +
                StringDecoder.decode("", "") + endPoi + ""
    }
}
