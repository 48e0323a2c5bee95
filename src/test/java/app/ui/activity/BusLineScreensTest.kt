package app.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import dlkj.cnpx.ssgjjht.app.App
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.nav.activity.NavigationActivity
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bus screens launched directly, answering from the stand-in city's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BusLineScreensTest {

    /** A point near the stand-in city's centre (市政府). */
    private val here = LatLng(30.4990, 110.4990)

    @Before
    fun locate() {
        System.setProperty(LocationClient.LOCATION_PROPERTY, "${here.latitude},${here.longitude}")
    }

    @After
    fun clearSetting() {
        System.clearProperty(LocationClient.LOCATION_PROPERTY)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The row at [position] as the list makes it. */
    private fun RecyclerView.row(position: Int): View {
        val a = adapter!!
        val holder = a.createViewHolder(this, a.getItemViewType(position))
        a.bindViewHolder(holder, position)
        return holder.itemView
    }

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun dropStarted() {
        while (nextStarted() != null) { /* drop */ }
    }

    @Test
    fun searchingADestinationSuggestsPlacesKeepsThePickedOneAndShowsHistoryForAnEmptyKeyword() {
        val activity = Robolectric.buildActivity(BusLineSearchDestinationActivity::class.java).setup().get()
        val input = activity.mViewBind.searchEditText
        input.requestFocus()
        dropStarted()

        input.setText("人民")
        idle()
        val results = activity.mViewBind.searchCityRecycler
        assertTrue(results.adapter!!.itemCount > 0)
        assertEquals(View.GONE, activity.mViewBind.historyLayout.visibility)
        results.row(0).performClick()
        idle()
        assertEquals(BusLineDestinationActivity::class.java.name, nextStarted()?.component?.className)
        val kept = BusLineSearchRecordViewModel().getSearchRecords()!!
        assertEquals("人民广场", kept.first().key)

        // an empty keyword shows the kept history instead of results
        input.requestFocus()
        input.setText("")
        idle()
        assertEquals(View.VISIBLE, activity.mViewBind.historyLayout.visibility)
        assertEquals(1, activity.mViewBind.historyRecycler.adapter!!.itemCount)
        assertEquals(0, results.adapter!!.itemCount)

        // a keyword that matches nothing: no suggestion, no place, the history again
        input.requestFocus()
        input.setText("无此地名")
        idle()
        assertEquals(0, results.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.mViewBind.historyLayout.visibility)
    }

    @Test
    fun aPlaceShowsItsDetailAndPlansRoutesToIt() {
        val place = SuggestionResult.SuggestionInfo().apply { key = "人民广场"; uid = "st03"; city = "澜桥市"; pt = LatLng(30.5, 110.49) }
        // the screen's extras share one (hidden) key: the place goes alone
        val intent = Intent(RuntimeEnvironment.getApplication(), BusLineDestinationActivity::class.java).putExtra("", place)
        val screen = Robolectric.buildActivity(BusLineDestinationActivity::class.java, intent).setup()
        val activity = screen.get()
        idle()
        assertEquals("人民广场", activity.mViewBind.o.text.toString())
        assertEquals(View.VISIBLE, activity.mViewBind.j.visibility)

        dropStarted()
        activity.mViewBind.c.performClick()
        val plans = nextStarted()!!
        assertEquals(BusLineListActivity::class.java.name, plans.component?.className)
        assertEquals("人民广场", plans.getParcelableExtra<PoiInfo>(BusLineListActivity.EXTRA_POI)?.name)

        // turned, the screen is made again on the same view model and asks for the detail anew
        activity.mViewModel.poiDetailResult.value = null
        val turned = screen.recreate().get()
        idle()
        assertNotNull(turned.mViewModel.poiDetailResult.value)
    }

    @Test
    fun settingTheHomeAddressSearchesPlacesWithoutTheGoButton() {
        SetCommonAddressActivity.start(RuntimeEnvironment.getApplication(), 1)
        val activity = Robolectric.buildActivity(SetCommonAddressActivity::class.java, nextStarted()).setup().get()
        activity.mViewBind.searchEditText.requestFocus()
        activity.mViewBind.searchEditText.setText("人民")
        idle()
        val row = activity.mViewBind.searchCityRecycler.row(0)
        assertEquals(View.GONE, row.findViewById<View>(com.xzy.ssgjjht.R.id.ll_go).visibility)
        dropStarted()
        row.performClick()
        assertEquals(BusLineDestinationActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun routePlansByBusListThePlansAndAPlanOpensItsLine() {
        val end = PoiInfo().apply { name = "东岭客运站"; location = LatLng(30.5000, 110.5300) }
        val origin = PoiInfo().apply { name = "澜桥火车站"; location = LatLng(30.5000, 110.4700) }
        val intent = BusLineListActivity.intent(RuntimeEnvironment.getApplication(), BusLineListActivity::class.java, end, BusLineListActivity.ROUTE_BUS, origin)
        val activity = Robolectric.buildActivity(BusLineListActivity::class.java, intent).setup().get()
        idle()
        val plans = activity.mViewBind.searchLineRecycler
        assertTrue(plans.adapter!!.itemCount > 0)
        assertEquals(View.GONE, activity.mViewBind.emptyView.visibility)

        dropStarted()
        plans.row(0).performClick()
        val line = nextStarted()!!
        assertEquals(BusLineRouteDetailActivity::class.java.name, line.component?.className)
    }

    @Test
    fun routePlansWithoutAnOriginStartWhereTheUserStands() {
        MapHelper.instance.lastLocation = null
        val end = PoiInfo().apply { name = "东岭客运站"; location = LatLng(30.5000, 110.5300) }
        val intent = BusLineListActivity.intent(RuntimeEnvironment.getApplication(), BusLineListActivity::class.java, end, BusLineListActivity.ROUTE_BUS)
        val activity = Robolectric.buildActivity(BusLineListActivity::class.java, intent).setup().get()
        idle()
        assertTrue(activity.mViewBind.searchLineRecycler.adapter!!.itemCount > 0)
        assertEquals(here.latitude, MapHelper.instance.lastLocation!!.latitude, 1e-9)
    }

    @Test
    fun routePlansByWalkingShowTheRouteAndNoDestinationAsksForOne() {
        val end = PoiInfo().apply { name = "东门大街"; location = LatLng(30.5000, 110.5100) }
        val walk = BusLineListActivity.intent(RuntimeEnvironment.getApplication(), BusLineListActivity::class.java, end, BusLineListActivity.ROUTE_WALKING)
        val walking = Robolectric.buildActivity(BusLineListActivity::class.java, walk).setup().get()
        idle()
        assertEquals(View.GONE, walking.mViewBind.emptyView.visibility)
        assertTrue(walking.mViewBind.titleText.text.startsWith("东门大街 "))

        val query = Robolectric.buildActivity(RouteNavigationQueryActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, query.mViewBind.emptyView.visibility)
        dropStarted()
        query.mViewBind.resetImage.performClick()
        assertEquals(BusLineSearchDestinationActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun aBusLineShowsItsStations() {
        val station = PoiInfo().apply { name = "人民广场" }
        val line = PoiInfo().apply { name = "1路" }
        BusLineRouteDetailActivity.startActivity(RuntimeEnvironment.getApplication(), station, line)
        val started = nextStarted()!!
        val activity = Robolectric.buildActivity(BusLineRouteDetailActivity::class.java, started).setup().get()
        idle()
        assertEquals(7, activity.mViewBind.rvStation.adapter!!.itemCount)
        assertTrue(activity.mViewBind.tvBusLineInfo.text.isNotEmpty())

        // opened with no line (as a picked place opens it), it stays open when the location comes
        val empty = Robolectric.buildActivity(BusLineRouteDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BusLineRouteDetailActivity::class.java)).setup().get()
        idle()
        assertFalse(empty.isFinishing)
    }

    @Test
    fun aStationListsItsLinesAndCollectsOne() {
        val station = PoiInfo().apply { name = "人民广场"; address = "1路;5路"; location = LatLng(30.5, 110.49) }
        val intent = Intent(RuntimeEnvironment.getApplication(), StationDetailActivity::class.java).putExtra(StationDetailActivity.EXTRA_STATION, station)
        val activity = Robolectric.buildActivity(StationDetailActivity::class.java, intent).setup().get()
        val lines = activity.mViewBind.stationList
        assertEquals(2, lines.adapter!!.itemCount)

        val star = lines.row(1).findViewById<View>(com.xzy.ssgjjht.R.id.iv_collect_status)
        star.performClick()
        assertEquals(listOf("5路"), BusLineSearchRecordViewModel().getRecordList())

        dropStarted()
        lines.row(0).findViewById<View>(com.xzy.ssgjjht.R.id.cl_root).performClick()
        assertEquals(BusLineRouteDetailActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun collectionsListTheCollectedLinesAndLetOneGo() {
        BusLineSearchRecordViewModel().saveRecordList(listOf("1路", "3路"))
        val activity = Robolectric.buildActivity(BusLineCollectActivity::class.java).setup().get()
        val list = activity.mViewBind.rvCollectList
        assertEquals(2, list.adapter!!.itemCount)
        list.row(0).findViewById<View>(com.xzy.ssgjjht.R.id.ll_collect).performClick()
        assertEquals(listOf("3路"), BusLineSearchRecordViewModel().getRecordList())
    }

    @Test
    fun searchingBusLinesFindsTheLineAndAnEmptyKeywordClearsTheList() {
        val activity = Robolectric.buildActivity(BusLineSearchActivity::class.java).setup().get()
        activity.mViewBind.searchInput.setText("1路")
        idle()
        val list = activity.mViewBind.rvSearchCity
        assertEquals(1, list.adapter!!.itemCount)
        activity.mViewBind.searchInput.setText("")
        idle()
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun navigationInitialisesTheNaviAndOpens() {
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        idle()
        assertEquals(1, activity.binding.mapContainer.childCount)
        assertNotNull(activity.startNode)
        assertNotNull(activity.endNode)
        assertTrue(BaiduNaviManagerFactory.getBaiduNaviManager().isInited)
    }
}
