package dlkj.cnpx.ssgjjht.viewmodel.state

import com.baidu.mapapi.search.core.PoiInfo
import com.blankj.utilcode.util.GsonUtils
import com.baidu.mapapi.search.sug.SuggestionResult
import com.google.gson.reflect.TypeToken
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineBean
import dlkj.cnpx.ssgjjht.data.model.bean.NavRecordBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Search and navigation history of the map screens, kept as JSON lists in the app's preferences
 * (newest first, at most [MAX_RECORDS]); and the bus lines of a station read from its address.
 */
class BusLineSearchRecordViewModel : BaseViewModel() {

    companion object {
        const val KEY_POI_RECORDS = "bus_line_poi_records"
        const val KEY_NAV_RECORDS = "bus_line_nav_records"
        const val KEY_DESTINATION_RECORDS = "bus_line_destination_records"
        const val KEY_COLLECTED_LINES = "bus_line_collected_lines"
        const val MAX_RECORDS = 20
    }

    private fun <T> read(key: String, type: TypeToken<List<T>>): MutableList<T> {
        val json = SpHelper.getString(key, "")
        if (json.isEmpty()) return ArrayList()
        return try {
            ArrayList(GsonUtils.fromJson<List<T>>(json, type.type) ?: emptyList())
        } catch (e: Exception) {
            ArrayList()
        }
    }

    /** Places the user picked on the map, newest first. */
    fun getPoiRecords(): List<PoiInfo>? = read(KEY_POI_RECORDS, object : TypeToken<List<PoiInfo>>() {})

    fun searchPoiList(): List<PoiInfo>? = getPoiRecords()

    /** Adds [poiInfo] in front, dropping an older record of the same name. */
    fun addPoiRecord(poiInfo: PoiInfo) {
        val list = read(KEY_POI_RECORDS, object : TypeToken<List<PoiInfo>>() {})
        list.removeAll { it.name == poiInfo.name }
        list.add(0, poiInfo)
        SpHelper.putString(KEY_POI_RECORDS, GsonUtils.toJson(list.take(MAX_RECORDS)))
    }

    fun saveRecord(poiInfo: PoiInfo) = addPoiRecord(poiInfo)

    /** Trips the user navigated, newest first. */
    fun getNavRecords(): List<NavRecordBean>? = read(KEY_NAV_RECORDS, object : TypeToken<List<NavRecordBean>>() {})

    fun navRecordList(): List<NavRecordBean>? = getNavRecords()

    /** Destinations the user searched for, newest first. */
    fun records(): List<SuggestionResult.SuggestionInfo>? =
        read(KEY_DESTINATION_RECORDS, object : TypeToken<List<SuggestionResult.SuggestionInfo>>() {})

    /** The lines stopping at a station: a station's address lists them separated by ';'. */
    fun parseBusLines(address: String?): List<BusLineBean> {
        val collected = collectedLines()
        return address.orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.map { BusLineBean(it, it in collected) }
    }

    private fun collectedLines(): MutableList<String> = read(KEY_COLLECTED_LINES, object : TypeToken<List<String>>() {})

    /** Collects a line, or drops it when it is collected already. */
    fun toggleCollect(lineName: String) {
        val lines = collectedLines()
        if (!lines.remove(lineName)) lines.add(0, lineName)
        SpHelper.putString(KEY_COLLECTED_LINES, GsonUtils.toJson(lines))
    }
}
