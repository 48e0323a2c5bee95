/*
 * Keeps one app-wide city choice in preferences through SpHelper: the chosen name, how it was
 * chosen, a capped newest-first list of chosen cities and one of searched bus lines, both lists
 * stored as Gson JSON. The city list and hot cities are parsed from the asset by loadCities and
 * cached in the single instance, so name lookup, search and code resolution all share them.
 * saveCity writes the type and the name, moves the name to the front of the city history, then
 * sets cityTitle and calls back. getCityCode turns the stored name back into a code through
 * findCity.
 */
package dlkj.cnpx.ssgjjht.helper

import android.content.Context
import com.baidu.mapapi.search.core.PoiInfo
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.appViewModel
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.LocalCityBean
import org.json.JSONObject

/**
 * The city choice: the city list (asset city/city_list.json: every city with its code, and the hot
 * cities), the chosen city and how it was chosen ([type]: 1 located, 2 picked), the cities chosen
 * before and the bus lines searched in it (newest first). A choice is kept in the app's preferences and announced as the city title.
 */
class SelectCityHelper private constructor() {

    companion object {
        private const val CITY_LIST_ASSET = "city/city_list.json"
        private const val KEY_TYPE = "select_city_type"
        private const val KEY_HISTORY = "select_city_history"
        private const val KEY_LINE_HISTORY = "search_bus_line_history"
        /**
         * Both histories keep at most this many entries; keepFirst cuts off the oldest ones beyond
         * it.
         */
        private const val MAX_HISTORY = 8

        /** The key the city pages read the chosen city under. */
        private val KEY_CITY = StringDecoder.decode("", "")

        /**
         * Single instance, built on first use; getInstance and currentCity both return it.
         */
        private val helper: SelectCityHelper by lazy { SelectCityHelper() }

        @JvmStatic
        fun getInstance(): SelectCityHelper = helper

        /** The current city: the helper answers for it ([cityCode]). */
        @JvmStatic
        fun currentCity(): SelectCityHelper = helper
    }

    /**
     * Null until loadCities first runs; after that it holds whatever was parsed and the asset is
     * not read again.
     */
    private var cities: List<LocalCityBean>? = null
    /**
     * Filled only inside loadCities, so it is empty until the city list has been loaded.
     */
    private var hotCities: List<String> = emptyList()

    /** How the current city was chosen: 0 not yet, 1 located, 2 picked from the list or the search. */
    val type: Int
        get() = SpHelper.getInt(KEY_TYPE, 0)

    /** The bus lines searched and opened before, newest first (the bus history page). */
    val history: List<PoiInfo>
        get() = readList(KEY_LINE_HISTORY, object : TypeToken<List<PoiInfo>>() {})

    /** Keeps [line] first in the searched lines (once) and tells the history page. */
    fun addHistory(line: PoiInfo) {
        // Two lines count as the same only with equal uid and equal name, so a line with the same
        // name but another uid stays as a separate entry.
        keepFirst(KEY_LINE_HISTORY, history, line) { it.uid == line.uid && it.name == line.name }
        appViewModel().historyUpdate.value = true
    }

    /** Writes [list] under [key] with [item] first and no other entry that is the [same], at most MAX_HISTORY. */
    private fun <T> keepFirst(key: String, list: List<T>, item: T, same: (T) -> Boolean) {
        // Drops every entry the predicate calls the same, so a repeat moves to the front instead
        // of appearing twice: [A, B, C] with B becomes [A, C], then [B, A, C].
        val kept = list.filterNot(same).toMutableList()
        kept.add(0, item)
        // take keeps the first MAX_HISTORY entries, so with 8 stored and a new item the ninth and
        // oldest falls off; the whole list is rewritten as JSON each time.
        SpHelper.putString(key, GsonUtils.toJson(kept.take(MAX_HISTORY)))
    }

    private fun <T> readList(key: String, type: TypeToken<List<T>>): List<T> {
        val json = SpHelper.getString(key, "")
        // No stored value yet gives an empty list without parsing.
        if (json.isEmpty()) return emptyList()
        // Malformed JSON or a null parse result also gives an empty list, so callers never get
        // null.
        return try {
            GsonUtils.fromJson<List<T>>(json, type.type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun loadCities(context: Context): List<LocalCityBean> {
        cities?.let { return it }
        val list = ArrayList<LocalCityBean>()
        try {
            // Reads the whole asset as text; use closes the reader even when reading throws.
            val json = JSONObject(context.assets.open(CITY_LIST_ASSET).bufferedReader().use { it.readText() })
            val array = json.getJSONArray("cities")
            for (i in 0 until array.length()) {
                val o = array.getJSONObject(i)
                // Each entry needs an int cityId and a cityName; a missing or mistyped field
                // throws and ends the loop, keeping the cities added before it.
                list.add(LocalCityBean(o.getInt("cityId"), o.getString("cityName")))
            }
            // Hot cities are read only after every city has parsed, so a failure above leaves
            // hotCities empty.
            val hot = json.getJSONArray("hot")
            hotCities = (0 until hot.length()).map { hot.getString(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cached even when parsing failed, so a bad asset gives an empty or partial list for as
        // long as the instance lives.
        cities = list
        return list
    }

    /**
     * Names match exactly, or after one trailing 市 is dropped from each: 广州市 and 广州 match, while
     * 广州 and 广州市区 do not.
     */
    private fun sameCity(a: String, b: String) = a == b || a.removeSuffix("市") == b.removeSuffix("市")

    fun getHotCities(): List<String> {
        // Loads the list first because hotCities is filled only as a side effect of loadCities.
        loadCities(AppHolder.getAppContext())
        return hotCities
    }

    /**
     * Chosen city names, newest first, as saveCity stored them; empty when nothing is stored or
     * the JSON is unreadable.
     */
    fun getHistoryCities(): List<String> = readList(KEY_HISTORY, object : TypeToken<List<String>>() {})

    /** The city of the list with this name (with or without "市"), or null. */
    fun findCity(context: Context, cityName: String): LocalCityBean? =
        loadCities(context).firstOrNull { sameCity(it.cityName, cityName.trim()) }

    /** The cities whose name contains the text. */
    fun searchCity(context: Context, text: String): ArrayList<LocalCityBean> =
        ArrayList(loadCities(context).filter { it.cityName.contains(text.trim()) })

    /** The code of the current city ("" when none is chosen or it is not in the list). */
    fun getCityCode(): String {
        // The stored name is matched through findCity, so a name saved with or without 市 still
        // resolves.
        val name = SpHelper.getString(KEY_CITY, "")
        if (name.isEmpty()) return ""
        // cityId is an Int turned into its decimal string; a name missing from the list gives "".
        return findCity(AppHolder.getAppContext(), name)?.cityId?.toString() ?: ""
    }

    fun cityCode(): String = getCityCode()

    /** Keeps [cityName] as the current city, chosen the way [selectCityType] says, then calls [onSaved]. */
    fun saveCity(selectCityType: Int, cityName: String, onSaved: () -> Unit) {
        // A blank name returns at once: nothing is stored, the title is unchanged and onSaved is
        // not called.
        if (cityName.isBlank()) return
        // Type and name are written before the history, and the title is set only after all three
        // writes.
        SpHelper.putInt(KEY_TYPE, selectCityType)
        SpHelper.putString(KEY_CITY, cityName)
        // The history uses sameCity, so choosing 广州 after 广州市 replaces the older entry instead of
        // adding a second one.
        keepFirst(KEY_HISTORY, getHistoryCities(), cityName) { sameCity(it, cityName) }
        appViewModel().cityTitle.value = cityName
        onSaved()
    }

    fun selectCity(selectCityType: Int, cityName: String, onSaved: () -> Unit) = saveCity(selectCityType, cityName, onSaved)
}
