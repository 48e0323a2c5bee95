/*
 * Keeps the map screens' picked places, trips, searched suggestions and collected line names in
 * the preferences, each as one JSON array under its own key. Every read parses the stored array
 * afresh into a new mutable list, and every save replaces the whole array, so nothing is cached
 * between calls. A save first removes an earlier equal entry, then inserts the new one and trims
 * the list. The collected names feed parseBusLines, which marks the collected lines of a station.
 */
package dlkj.cnpx.ssgjjht.viewmodel.state

import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.GsonUtils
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
        const val MAX_RECORDS = 20
        const val KEY_SEARCH_RECORDS = "bus_line_search_records"
        const val KEY_ROUTE_RECORDS = "bus_line_route_records"
        const val KEY_STATION_RECORDS = "bus_line_station_records"
        const val KEY_COLLECT_LINES = "bus_line_collect_lines"
    }

    /**
     * Missing or empty text and JSON that fails to parse both give an empty list, so a damaged
     * entry reads as no history and is replaced by the next save. The TypeToken subclasses keep
     * the element type available to Gson at runtime.
     */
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

    /**
     * Alias of getPoiRecords.
     */
    fun searchPoiList(): List<PoiInfo>? = getPoiRecords()

    /** Adds [poiInfo] in front, dropping an older record of the same name. */
    fun addPoiRecord(poiInfo: PoiInfo) {
        val list = read(KEY_POI_RECORDS, object : TypeToken<List<PoiInfo>>() {})
        // Records match by name only, so two different places with the same name keep just the
        // newest.
        list.removeAll { it.name == poiInfo.name }
        list.add(0, poiInfo)
        // Trims after inserting: with 20 stored and a new name added, the 21st and oldest record
        // is dropped.
        SpHelper.putString(KEY_POI_RECORDS, GsonUtils.toJson(list.take(MAX_RECORDS)))
    }

    fun saveRecord(poiInfo: PoiInfo) = addPoiRecord(poiInfo)

    /** Trips the user navigated, newest first. */
    fun getNavRecords(): List<NavRecordBean>? = read(KEY_NAV_RECORDS, object : TypeToken<List<NavRecordBean>>() {})

    fun navRecordList(): List<NavRecordBean>? = getNavRecords()

    /** The lines stopping at a station: a station's address lists them separated by ';'; collected ones marked. */
    fun parseBusLines(address: String?): List<BusLineBean> {
        val collected = getRecordList()
        // For example "1; 5 ;;" gives the lines "1" and "5"; blank pieces and a null address give
        // nothing. A line counts as collected only on an exact name match.
        return address.orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.map { BusLineBean(it, it in collected) }
    }

    fun getBusLineList(address: String?): List<BusLineBean> = parseBusLines(address)

    /**
     * Built once and shared by every suggestion list.
     */
    private val suggestionType = object : TypeToken<List<SuggestionResult.SuggestionInfo>>() {}

    private fun suggestionRecords(key: String): MutableList<SuggestionResult.SuggestionInfo> = read(key, suggestionType)

    /** Puts [info] in front of the list under [key], dropping an older record of the same place. */
    private fun saveSuggestion(key: String, info: SuggestionResult.SuggestionInfo) {
        val list = suggestionRecords(key)
        // A record is replaced only when both key and uid match, so the same key with another uid
        // stays in the list.
        list.removeAll { it.key == info.key && it.uid == info.uid }
        list.add(0, info)
        SpHelper.putString(key, GsonUtils.toJson(list.take(MAX_RECORDS)))
    }

    /** Destinations the user searched and opened, newest first. */
    fun getSearchRecords(): List<SuggestionResult.SuggestionInfo>? = suggestionRecords(KEY_SEARCH_RECORDS)
    /**
     * Aliases of getSearchRecords; all of them read the same key.
     */
    fun getRecords() = getSearchRecords()
    fun searchRecords() = getSearchRecords()
    fun records() = getSearchRecords()
    fun getLocationRecords() = getSearchRecords()
    fun getRouteRecords(): List<SuggestionResult.SuggestionInfo>? = suggestionRecords(KEY_ROUTE_RECORDS)
    fun getStationRecords(): List<SuggestionResult.SuggestionInfo>? = suggestionRecords(KEY_STATION_RECORDS)

    /**
     * saveSearchRecord and its aliases all write the search key; route and station records use
     * their own keys with the same dedupe and cap.
     */
    fun saveSearchRecord(info: SuggestionResult.SuggestionInfo) = saveSuggestion(KEY_SEARCH_RECORDS, info)
    fun addRecord(info: SuggestionResult.SuggestionInfo) = saveSearchRecord(info)
    fun insertRecord(info: SuggestionResult.SuggestionInfo) = saveSearchRecord(info)
    fun saveLocationRecord(info: SuggestionResult.SuggestionInfo) = saveSearchRecord(info)
    fun saveRouteRecord(info: SuggestionResult.SuggestionInfo) = saveSuggestion(KEY_ROUTE_RECORDS, info)
    fun saveStationRecord(info: SuggestionResult.SuggestionInfo) = saveSuggestion(KEY_STATION_RECORDS, info)


    /** The points of a recorded track kept as picked places. */
    fun searchPoiInfoList(points: List<PoiInfo>) = points.forEach { addPoiRecord(it) }

    /** Names of the collected bus lines. */
    fun getRecordList(): List<String> = read(KEY_COLLECT_LINES, object : TypeToken<List<String>>() {})

    /**
     * A null list is stored as an empty array. Collected lines have no cap.
     */
    fun saveRecordList(list: List<String>?) = SpHelper.putString(KEY_COLLECT_LINES, GsonUtils.toJson(list.orEmpty()))

    /** Collects the line [lineName], or lets it go when it is collected already. */
    fun toggleCollect(lineName: String) {
        val list = getRecordList().toMutableList()
        // remove deletes the first equal name and reports whether there was one; otherwise the
        // name goes in front. Collecting again after letting a line go therefore puts it first.
        if (!list.remove(lineName)) list.add(0, lineName)
        saveRecordList(list)
    }
}
