/*
 * Builds each Baidu searcher lazily on first use, with its listener already set, and caches it in
 * a nullable field. The release methods destroy and clear chosen fields, and the next search
 * rebuilds that searcher the same way, so the view model stays usable after any of them. Every
 * request reads the city anew, so a changed start place applies to the next search. Answers arrive
 * later through the listeners; no search method returns a result.
 */
package dlkj.cnpx.ssgjjht.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.search.busline.BusLineResult
import com.baidu.mapapi.search.busline.BusLineSearch
import com.baidu.mapapi.search.busline.BusLineSearchOption
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchOption
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import dlkj.cnpx.ssgjjht.helper.MapHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Map searches of the destination, bus-line and track screens: suggestions and places in the current
 * city, a place's detail, a bus line by uid and a driving route; each answer lands in its LiveData.
 */
class BusLineSearchPoiViewModel : BaseViewModel() {

    /**
     * Renamed on the JVM because the property's default getter would clash with the
     * getSuggestionResult() function below.
     */
    @get:JvmName("suggestionResultData")
    val suggestionResult = MutableLiveData<SuggestionResult?>()
    val suggestionResultLiveData get() = suggestionResult
    val poiResult = MutableLiveData<PoiResult?>()
    val poiResultLiveData get() = poiResult
    val poiDetailResult = MutableLiveData<PoiDetailSearchResult?>()
    val busLineResult = MutableLiveData<BusLineResult?>()
    val drivingRouteResult = MutableLiveData<DrivingRouteResult?>()

    /**
     * Uses the start place name unless it is empty, then falls back to the located city name.
     */
    private val city get() = MapHelper.instance.startPlaceName.ifEmpty { MapHelper.instance.cityName }

    private var suggestionSearchInstance: SuggestionSearch? = null
    /**
     * Returns the cached instance when present; otherwise it builds one whose listener writes
     * every result, null included, into suggestionResult, and stores it before returning it.
     */
    private val suggestionSearch: SuggestionSearch get() = suggestionSearchInstance ?: run {
        SuggestionSearch.newInstance().apply { setOnGetSuggestionResultListener { suggestionResult.value = it } }
            .also { suggestionSearchInstance = it }
    }

    private var poiSearchInstance: PoiSearch? = null
    /**
     * Only city place results and detail results of the PoiDetailSearchResult kind are forwarded;
     * the older detail callback and the indoor callback stay empty.
     */
    private val poiSearch: PoiSearch get() = poiSearchInstance ?: run {
        PoiSearch.newInstance().apply {
            setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
                override fun onGetPoiResult(result: PoiResult?) { poiResult.value = result }
                override fun onGetPoiDetailResult(result: PoiDetailResult?) {}
                override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) { poiDetailResult.value = result }
                override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {}
            })
        }.also { poiSearchInstance = it }
    }

    private var busLineSearchInstance: BusLineSearch? = null
    private val busLineSearch: BusLineSearch get() = busLineSearchInstance ?: run {
        BusLineSearch.newInstance().apply { setOnGetBusLineSearchResultListener { busLineResult.value = it } }
            .also { busLineSearchInstance = it }
    }

    private var routePlanSearchInstance: RoutePlanSearch? = null
    /**
     * Only driving results are forwarded, because drivingSearch is the only route request this
     * class makes.
     */
    private val routePlanSearch: RoutePlanSearch get() = routePlanSearchInstance ?: run {
        RoutePlanSearch.newInstance().apply {
            setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
                override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {}
                override fun onGetTransitRouteResult(result: TransitRouteResult?) {}
                override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {}
                override fun onGetDrivingRouteResult(result: DrivingRouteResult?) { drivingRouteResult.value = result }
                override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {}
                override fun onGetBikingRouteResult(result: BikingRouteResult?) {}
            })
        }.also { routePlanSearchInstance = it }
    }

    /**
     * These function aliases return the same LiveData objects as the properties, so observers on
     * either see the same values.
     */
    fun getSuggestionResult() = suggestionResult
    fun poiResultLiveData() = poiResult
    fun busLineResultLiveData() = busLineResult

    /** Suggestions for [keyword] in the current city. */
    fun searchSuggestion(keyword: String) {
        suggestionSearch.requestSuggestion(SuggestionSearchOption().city(city).keyword(keyword))
    }

    fun search(keyword: String) = searchSuggestion(keyword)

    /** Places named like [keyword] in the current city. */
    fun searchPoi(keyword: String) {
        // Asks for up to 20 places in one page of the answer.
        poiSearch.searchInCity(PoiCitySearchOption().city(city).keyword(keyword).pageCapacity(20))
    }

    fun requestPoiDetail(uid: String?) {
        // A null uid is sent as an empty uid instead of skipping the request; the answer lands in
        // poiDetailResult.
        poiSearch.searchPoiDetail(PoiDetailSearchOption().poiUids(uid.orEmpty()))
    }

    fun searchBusLineDetail(uid: String) {
        // The uid goes with the same start-place-or-city rule as the other searches.
        busLineSearch.searchBusLine(BusLineSearchOption().city(city).uid(uid))
    }

    fun searchDrivingRoute(from: PlanNode, to: PlanNode, passBy: List<PlanNode>) {
        // passBy holds the stops between from and to.
        routePlanSearch.drivingSearch(DrivingRoutePlanOption().from(from).to(to).passBy(passBy))
    }

    fun stopDrivingRoute() {
        // Destroying the searcher and clearing the field means the next searchDrivingRoute builds
        // a fresh searcher with its listener.
        routePlanSearchInstance?.destroy()
        routePlanSearchInstance = null
    }

    /**
     * Frees only the suggestion and place searchers; the bus-line and route searchers stay as they
     * are.
     */
    fun cancelSearch() {
        suggestionSearchInstance?.destroy()
        suggestionSearchInstance = null
        poiSearchInstance?.destroy()
        poiSearchInstance = null
    }

    /**
     * Frees the place and bus-line searchers, leaving the suggestion and route searchers alive.
     */
    fun releaseSearch() {
        poiSearchInstance?.destroy()
        poiSearchInstance = null
        busLineSearchInstance?.destroy()
        busLineSearchInstance = null
    }

    /**
     * Frees all four searchers: suggestions and places through cancelSearch, then the bus line,
     * then the route through stopDrivingRoute.
     */
    fun release() {
        cancelSearch()
        busLineSearchInstance?.destroy()
        busLineSearchInstance = null
        stopDrivingRoute()
    }
}
