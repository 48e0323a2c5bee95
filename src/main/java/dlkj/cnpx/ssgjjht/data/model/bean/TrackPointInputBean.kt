/*
 * Pairs a search keyword with an optional Baidu PoiInfo, null until set.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.baidu.mapapi.search.core.PoiInfo

data class TrackPointInputBean(
    var keyword: String = "",
    var point: PoiInfo? = null
)
