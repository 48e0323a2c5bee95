package dlkj.cnpx.ssgjjht.ui.fragment

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.ui.activity.BusLineRouteDetailActivity
import app.ui.activity.BusLineListActivity
import app.ui.activity.BusLineSearchDestinationActivity2
import app.ui.activity.RoutePlanActivity
import app.ui.activity.SearchActivity
import app.ui.activity.StationDetailActivity
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.GsonUtils
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStation1Adapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStation2Adapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStation3Adapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStationBusLineNew2Adapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStationBusLineNew3Adapter
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStationBusLine1Adapter
import androidx.fragment.app.Fragment
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.CityData
import com.baidu.mapapi.utils.DistanceUtil
import dlkj.cnpx.ssgjjht.app.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.ThemedHostActivity

/** The station-map tabs, each hosted directly as the home screen's tab does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [ShadowHiddenColor::class])
class SitemapFragmentsTest {

    /** A point of the stand-in city with several stations near it. */
    private val here = LatLng(30.5000, 110.5000)

    @After
    fun clearSetting() {
        System.clearProperty(LocationClient.LOCATION_PROPERTY)
    }

    private fun <F : Fragment> host(fragment: F): F {
        System.setProperty(LocationClient.LOCATION_PROPERTY, "${here.latitude},${here.longitude}")
        // the app asks for the location under hidden permission names, which coincide with ""
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")
        val activity = Robolectric.buildActivity(ThemedHostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Suppress("UNCHECKED_CAST")
    private fun markers(map: BaiduMap): List<Marker> {
        val field = BaiduMap::class.java.getDeclaredField("overlays").apply { isAccessible = true }
        return (field.get(map) as List<Any>).filterIsInstance<Marker>()
    }

    @Test
    fun sitemapLocatesTheUserAndMarksThePlacesAround() {
        val fragment = host(SitemapFragment())

        val map = fragment.mViewBind.vMapView.map
        assertEquals(here.latitude, map.mapStatus.target.latitude, 1e-6)
        val near = nearEntries()
        val marked = markers(map)
        assertTrue(near.isNotEmpty())
        assertEquals(near.map { it.location }.toSet(), marked.map { it.position }.toSet())
    }

    /** Creates and binds the row at [position] of a list, as the list would when it shows it. */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    private fun startedScreens(): MutableList<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.toMutableList()
    }

    private fun nearEntries() = nearTo(here)

    private fun nearTo(point: LatLng) =
        CityData.get().entries.filter { it.location != null && DistanceUtil.getDistance(point, it.location) <= 800 }

    /**
     * Checks a station list: [map] marks the places near, [list] has a row for each, the nearest
     * station's row ([stationRow] reads a row's name, tap target and line list) lists its lines
     * ([lineName] reads a line row) and a tap on it opens the station's detail. Returns the station and its line list.
     */
    private fun <H : RecyclerView.ViewHolder> checkStationList(
        map: BaiduMap, list: RecyclerView,
        stationRow: (H) -> Triple<CharSequence, android.view.View, RecyclerView>, lineName: (RecyclerView.ViewHolder) -> String
    ): Pair<CityData.Station, RecyclerView> {
        val near = nearEntries()
        assertEquals(near.map { it.location }.toSet(), markers(map).map { it.position }.toSet())
        assertEquals(near.size, list.adapter!!.itemCount)
        val station = CityData.get().stationsNear(here, 800.0).first()
        val (_, tap, lines) = (0 until list.adapter!!.itemCount).map { stationRow(row(list, it) as H) }.first { it.first == station.name }
        assertEquals(station.lines.map { it.name }, (0 until lines.adapter!!.itemCount).map { lineName(row(lines, it)) })
        startedScreens()

        tap.performClick()
        val detail = startedScreens().single()
        assertEquals(StationDetailActivity::class.java.name, detail.component?.className)
        assertEquals(station.name, detail.getParcelableExtra<PoiInfo>(StationDetailActivity.EXTRA_STATION)?.name)
        return station to lines
    }

    @Test
    fun sitemapNew2ListsTheStationsWithTheirLinesAndOpensTheirScreens() {
        val fragment = host(SitemapNew2Fragment())
        val (station, lines) = checkStationList(fragment.mViewBind.vMapView.map, fragment.mViewBind.recyclerView,
            { h: BusLineStation1Adapter.StationHolder -> Triple(h.binding.tvStationName.text, h.binding.rootLayout, h.binding.recyclerBusStationList) },
            { (it as BusLineStationBusLine1Adapter.StationBusLineHolder).binding.tvLineName.text.toString() })

        (row(lines, 0) as BusLineStationBusLine1Adapter.StationBusLineHolder).binding.llLine.performClick()
        val plan = startedScreens().single()
        assertEquals(RoutePlanActivity::class.java.name, plan.component?.className)
        assertEquals(station.lines[0].name, plan.getParcelableExtra<PoiInfo>(BusLineListActivity.EXTRA_ORIGIN)?.name)
        assertEquals(station.name, plan.getParcelableExtra<PoiInfo>(BusLineListActivity.EXTRA_POI)?.name)

        fragment.mViewBind.clSearch.performClick()
        assertEquals(SearchActivity::class.java.name, startedScreens().single().component?.className)

        // the location is granted, so the map's function area asks for it no more
        val shownDialog = ShadowDialog.getLatestDialog()
        fragment.mViewBind.clMapFunction.performClick()
        assertSame(shownDialog, ShadowDialog.getLatestDialog())
        assertTrue(startedScreens().isEmpty())
    }

    @Test
    fun sitemapNew5ListsTheStationsWithTheirLinesAndOpensTheirScreens() {
        val fragment = host(SitemapNew5Fragment())
        val (_, lines) = checkStationList(fragment.mViewBind.B.map, fragment.mViewBind.o,
            { h: BusLineStation2Adapter.StationHolder -> Triple(h.binding.tvStationName.text, h.binding.rootContainer, h.binding.recyclerBusStationList) },
            { (it as BusLineStationBusLineNew2Adapter.StationBusLineHolder).binding.tvBusName.text.toString() })

        (row(lines, 0) as BusLineStationBusLineNew2Adapter.StationBusLineHolder).binding.clRoot.performClick()
        assertEquals(BusLineRouteDetailActivity::class.java.name, startedScreens().single().component?.className)

        fragment.mViewBind.d.performClick()
        assertEquals(BusLineSearchDestinationActivity2::class.java.name, startedScreens().single().component?.className)
    }

    @Test
    fun sitemapNew5LocateButtonLocatesTheUserAgain() {
        val fragment = host(SitemapNew5Fragment())
        val moved = CityData.get().entries.first { it.location != null && DistanceUtil.getDistance(here, it.location) > 800 }.location
        System.setProperty(LocationClient.LOCATION_PROPERTY, "${moved.latitude},${moved.longitude}")

        fragment.mViewBind.j.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val map = fragment.mViewBind.B.map
        assertEquals(moved.latitude, map.mapStatus.target.latitude, 1e-6)
        assertEquals(moved.longitude, map.mapStatus.target.longitude, 1e-6)
    }

    @Test
    fun aStationMapWhoseViewIsMadeAgainSearchesTheStationsAroundAgain() {
        val nearHere = nearEntries().size
        val moved = CityData.get().entries.first {
            it.location != null && DistanceUtil.getDistance(here, it.location) > 800 && nearTo(it.location).size != nearHere
        }.location
        val plain = SitemapFragment()
        // how many stations each map shows: the plain map marks them, the others list them
        val maps: List<Pair<Fragment, (Fragment) -> Int>> = listOf(
            plain to { _: Fragment -> markers(plain.mViewBind.vMapView.map).size },
            SitemapNew1Fragment() to { it: Fragment -> (it as SitemapNew1Fragment).mViewBind.recyclerView.adapter!!.itemCount },
            SitemapNew2Fragment() to { it: Fragment -> (it as SitemapNew2Fragment).mViewBind.recyclerView.adapter!!.itemCount },
            SitemapNew5Fragment() to { it: Fragment -> (it as SitemapNew5Fragment).mViewBind.o.adapter!!.itemCount })
        for ((fragment, shown) in maps) {
            host(fragment)
            assertEquals(nearHere, shown(fragment))
            // the view goes (as on the back stack) and comes again, here at another place
            fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
            System.setProperty(LocationClient.LOCATION_PROPERTY, "${moved.latitude},${moved.longitude}")
            fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(fragment.javaClass.simpleName, nearTo(moved).size, shown(fragment))
        }
        // the plain map's new view shows the user where they now are
        val located = BaiduMap::class.java.getDeclaredField("myLocationData").apply { isAccessible = true }
            .get(plain.mViewBind.vMapView.map) as MyLocationData?
        assertEquals(moved.latitude, located?.latitude ?: Double.NaN, 1e-6)
    }

    @Test
    fun sitemapNew4ShowsTheNearbyStationsAndOpensAStation() {
        val fragment = host(SitemapNew4Fragment())
        checkStationList(fragment.mViewBind.mapView.map, fragment.mViewBind.stationList,
            { h: BusLineStation2Adapter.StationHolder -> Triple(h.binding.tvStationName.text, h.binding.rootContainer, h.binding.recyclerBusStationList) },
            { (it as BusLineStationBusLineNew2Adapter.StationBusLineHolder).binding.tvBusName.text.toString() })
    }

    @Test
    fun sitemapNew6ShowsTheNearbyStationsAndOpensAStation() {
        val fragment = host(SitemapNew6Fragment())
        checkStationList(fragment.mViewBind.mapView.map, fragment.mViewBind.rvStations,
            { h: BusLineStation3Adapter.StationHolder -> Triple(h.binding.tvStationName.text, h.binding.rootContainer, h.binding.recyclerBusStationList) },
            { (it as BusLineStationBusLineNew3Adapter.StationBusLineHolder).binding.tvBusName.text.toString() })
    }
}
