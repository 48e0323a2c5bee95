/*
 * intent builds the launch extras, and initView reads them, wires the list and buttons, and then
 * either shows the empty state or starts a search. With no origin, searchFromHere waits for a
 * location fix before searching. searchRoutes creates a RoutePlanSearch, kept so onDestroy can
 * destroy it, and runs the search that matches routeType. Its listener fills the plan list for bus
 * routes and the title for the other types, and showEmpty always toggles the list and the empty
 * view together.
 */
package app.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.utils.BusLineViewUtils
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.RouteLine
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRoutePlanOption
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteLine
import com.baidu.mapapi.search.route.MassTransitRoutePlanOption
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRoutePlanOption
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.baidu.mapapi.search.sug.SuggestionResult
import com.peltenia.ptphoto.databinding.ActivityBusLineSearchLineDetail2Binding
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSearchLineListAdapter
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchPoiViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Route plans to a destination by route type (1 bus, 2 driving, 3 walking, 4 riding), from an origin
 * or else from where the user is. Bus plans are listed, a plan opens its bus line; the other types show
 * the route's distance and time. Without a destination the screen asks for one.
 */
open class BusLineListActivity : BaseActivity1<BusLineSearchPoiViewModel, ActivityBusLineSearchLineDetail2Binding>() {

    companion object {
        /**
         * The keys that intent writes and that initView and the lazy fields below read back.
         */
        const val EXTRA_POI = "poi"
        const val EXTRA_ORIGIN = "origin"
        const val EXTRA_ROUTE_TYPE = "route_type"
        const val ROUTE_BUS = 1
        const val ROUTE_DRIVING = 2
        const val ROUTE_WALKING = 3
        const val ROUTE_RIDING = 4

        @JvmField
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        /**
         * A null origin is stored as a null extra, which reads back as null, so the route then
         * starts from the user's location.
         */
        fun intent(context: Context, cls: Class<*>, poiInfo: PoiInfo?, routeType: Int, origin: PoiInfo? = null): Intent =
            Intent(context, cls).putExtra(EXTRA_POI, poiInfo).putExtra(EXTRA_ORIGIN, origin)
                .putExtra(EXTRA_ROUTE_TYPE, routeType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /** A home/company address or a searched place as a route's end. */
        fun toPoiInfo(info: SuggestionResult.SuggestionInfo?): PoiInfo? = info?.let {
            // The suggestion's key becomes the name and pt becomes the location. A suggestion
            // without pt gives a destination that the screen reports as empty.
            PoiInfo().apply { name = it.key; uid = it.uid; address = it.address; location = it.pt; city = it.city }
        }

        /**
         * routeType defaults to type, so start(type = 2) asks for a driving route. With no
         * poiInfo, the screen only shows its empty state.
         */
        fun start(poiInfo: PoiInfo? = null, type: Int = ROUTE_BUS, routeType: Int = type) {
            val context = AppHolder.appContext()
            context.startActivity(intent(context, BusLineListActivity::class.java, poiInfo, routeType))
        }

        fun start(context: Context, info: SuggestionResult.SuggestionInfo?) {
            context.startActivity(intent(context, BusLineListActivity::class.java, toPoiInfo(info), ROUTE_BUS))
        }

        /**
         * navigate and open make the same call. They pass no destination, so the screen shows its
         * empty state for that route type.
         */
        fun navigate(type: Int) = start(type = type)

        fun open(type: Int) = start(type = type)
    }

    private val planAdapter by lazy { BusLineSearchLineListAdapter(this) }
    private val locationViewModel: BusLineLocationViewModel by viewModels()
    private var routePlanSearch: RoutePlanSearch? = null

    /**
     * Lazy, so the intent is read on first use in initView rather than at construction, when an
     * activity has no intent yet.
     */
    protected val destination: PoiInfo? by lazy { intent.getParcelableExtra<PoiInfo>(EXTRA_POI) }
    /**
     * Any value other than 2, 3 or 4, including a missing extra, falls back to the bus search in
     * searchRoutes.
     */
    protected val routeType: Int by lazy { intent.getIntExtra(EXTRA_ROUTE_TYPE, ROUTE_BUS) }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.searchLineRecycler.layoutManager = LinearLayoutManager(this)
        mViewBind.searchLineRecycler.adapter = planAdapter
        planAdapter.setOnItemClickListener(object : BusLineSearchLineListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, line: MassTransitRouteLine?, holder: BusLineSearchLineListAdapter.BusLineSearchLineHolder) {
                openBusLine(line)
            }
        })
        setOnclickNoRepeat(mViewBind.backImage, mViewBind.resetImage) {
            when (it) {
                mViewBind.backImage -> finish()
                mViewBind.resetImage -> {
                    BusLineSearchDestinationActivity.start(this)
                    finish()
                }
            }
        }
        val end = destination
        // If the destination or its location is missing, the screen stops here: no search runs and
        // the title is cleared.
        if (end?.location == null) {
            mViewBind.titleText.text = ""
            showEmpty(true)
            return
        }
        mViewBind.titleText.text = end.name
        val origin = intent.getParcelableExtra<PoiInfo>(EXTRA_ORIGIN)?.location
        // An origin with a location is used as the start; an origin without one is treated like no
        // origin.
        if (origin != null) searchRoutes(origin, end.location) else searchFromHere(end.location)
    }

    /** Without an origin the plans start where the user stands, located as the map screens locate (kept as the last location). */
    private fun searchFromHere(to: LatLng) {
        // Null values are skipped. On a real fix the location is consumed and stopped before the
        // search runs, and the fix is also stored as MapHelper's last location for the map
        // screens.
        locationViewModel.locationData.observe(this) { location ->
            location ?: return@observe
            locationViewModel.onLocationConsumed()
            locationViewModel.stopLocation()
            MapHelper.instance.lastLocation = location
            searchRoutes(LatLng(location.latitude, location.longitude), to)
        }
        // The observer is attached first; the search itself runs from the observer, not here.
        locationViewModel.startLocation()
    }

    private fun searchRoutes(from: LatLng, to: LatLng) {
        val search = RoutePlanSearch.newInstance().also { routePlanSearch = it }
        search.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
            override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {
                // Lines are kept only when the result reports NO_ERROR. An error or a null result
                // shows an empty list and the empty state.
                val lines = result?.routeLines.takeIf { result?.error == SearchResult.ERRORNO.NO_ERROR }
                planAdapter.setLines(lines ?: emptyList())
                showEmpty(lines.isNullOrEmpty())
            }
            // Only the first route of each of these types is shown. A failed search has no lines,
            // so firstOrNull gives null and the empty state shows.
            override fun onGetDrivingRouteResult(result: DrivingRouteResult?) = showRoute(result?.routeLines?.firstOrNull())
            override fun onGetWalkingRouteResult(result: WalkingRouteResult?) = showRoute(result?.routeLines?.firstOrNull())
            override fun onGetBikingRouteResult(result: BikingRouteResult?) = showRoute(result?.routeLines?.firstOrNull())
            // Only the four searches below are ever started here, so transit and indoor results
            // never arrive.
            override fun onGetTransitRouteResult(result: TransitRouteResult?) {}
            override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {}
        })
        val start = PlanNode.withLocation(from)
        val end = PlanNode.withLocation(to)
        // For example, routeType 3 runs walkingSearch, while 1 or any unknown value runs
        // masstransitSearch.
        when (routeType) {
            ROUTE_DRIVING -> search.drivingSearch(DrivingRoutePlanOption().from(start).to(end))
            ROUTE_WALKING -> search.walkingSearch(WalkingRoutePlanOption().from(start).to(end))
            ROUTE_RIDING -> search.bikingSearch(BikingRoutePlanOption().from(start).to(end))
            else -> search.masstransitSearch(MassTransitRoutePlanOption().from(start).to(end))
        }
    }

    /** A driving, walking or riding route: its distance and time under the destination's name. */
    private fun showRoute(line: RouteLine<*>?) {
        // For these types the plan list stays empty, so the title carries the result once the
        // empty view is hidden.
        showEmpty(line == null)
        line ?: return
        mViewBind.titleText.text = "${destination?.name} ${BusLineViewUtils.formatDistance(line.distance)} ${BusLineViewUtils.formatTime(line.duration)}"
    }

    private fun showEmpty(empty: Boolean) {
        mViewBind.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        mViewBind.searchLineRecycler.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** The first bus of a plan: its line's stations, seen from the station where the user boards. */
    private fun openBusLine(line: MassTransitRouteLine?) {
        // The plan's steps are flattened across its legs and the first step with bus info is used.
        // A plan with no bus step opens nothing.
        val bus = line?.newSteps?.flatten()?.firstOrNull { it.busInfo != null }?.busInfo ?: return
        // Only names are passed: the station and line PoiInfo carry no uid or location.
        val station = PoiInfo().apply { name = bus.departureStation }
        val busLine = PoiInfo().apply { name = bus.name }
        BusLineRouteDetailActivity.startActivity(this, station, busLine)
    }

    override fun onDestroy() {
        // Releases the search created in searchRoutes; the field is null when no search ran.
        routePlanSearch?.destroy()
        super.onDestroy()
    }
}
