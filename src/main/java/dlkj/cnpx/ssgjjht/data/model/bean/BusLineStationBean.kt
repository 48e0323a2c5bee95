/*
 * Pairs a Baidu map PoiInfo with a nullable isSpreed flag that defaults to true.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.baidu.mapapi.search.core.PoiInfo

data class BusLineStationBean(var poiInfo: PoiInfo, var isSpreed: Boolean? = true)
