/*
 * Recorded track whose waypoint list starts empty and time starts at zero.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.baidu.mapapi.search.core.PoiInfo

data class TrackRecordBean(
    var id: Int = 0,
    var viaPoiList: List<PoiInfo> = mutableListOf(),// 途径点
    var time: Long = 0,
)
