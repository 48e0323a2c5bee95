package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Looper
import android.view.View
import app.ui.activity.BusLineDestinationActivity
import app.ui.activity.BusLineSearchDestinationActivity
import app.ui.activity.BusLineSearchDestinationActivity3
import app.ui.activity.ForegroundHomeActivity
import backend.BackendServer
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.GsonUtils
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.TabConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Map home styles 2, 6 and 9, each picked by the tab template id: the map locates the user, a button opens its screen. */
@RunWith(RobolectricTestRunner::class)
class RouteNavigationHomeStylesTest {

    companion object {
        private val baseUrl by lazy { "http://127.0.0.1:${BackendServer().start(0)}/" }
    }

    /** A point of the stand-in city (the location setting), away from the homes' default point. */
    private val here = LatLng(30.5000, 110.5000)

    @After
    fun clearSetting() {
        System.clearProperty(LocationClient.LOCATION_PROPERTY)
    }

    /** Opens the home with a tab config whose template id is [style]; the map home tab it shows. */
    private fun openHomeStyle(style: Int): BaseHomeFragment<*, *> {
        System.setProperty("base_url", baseUrl)
        System.setProperty(LocationClient.LOCATION_PROPERTY, "${here.latitude},${here.longitude}")
        val place = SuggestionResult.SuggestionInfo().apply { key = "人民广场"; city = "澜桥市"; pt = LatLng(30.5, 110.49) }
        SpHelper.putString("", GsonUtils.toJson(place))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")
        MainFragment.keepTabConfig(
            GsonUtils.fromJson(
                """{"tabTemplate":{"name":"bus","shelfModeSwitch":0,"id":$style,"priorLevel":1},
                   "tabConfig":[{"tabName":"出行","sort":1,"tabType":1}]}""",
                TabConfig::class.java
            )
        )
        val home = Robolectric.buildActivity(ForegroundHomeActivity::class.java).setup().get()
        var tab: BaseHomeFragment<*, *>? = null
        val end = System.currentTimeMillis() + 10_000
        while (tab?.view == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            tab = home.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.filterIsInstance<MainFragment>()?.firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<BaseHomeFragment<*, *>>()?.firstOrNull()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return tab!!
    }

    private fun assertLocatedAndOpens(map: TextureMapView, button: View, screen: Class<*>) {
        val status = map.map.mapStatus
        assertEquals(here.latitude, status.target.latitude, 1e-6)
        assertEquals(here.longitude, status.target.longitude, 1e-6)
        assertEquals(18f, status.zoom, 0.01f)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) { /* drop what the start opened */ }
        button.performClick()
        assertEquals(screen.name, app.nextStartedActivity?.component?.className)
    }

    @Test
    fun style9ShowsTheMapLocatesAndItsSearchOpensTheDestinationSearch() {
        val bind = (openHomeStyle(9) as RouteNavigationHome9Fragment).mViewBind
        assertLocatedAndOpens(bind.mapView, bind.searchType3Icon, BusLineSearchDestinationActivity::class.java)
    }

    @Test
    fun style2ShowsTheMapLocatesAndItsHomeShortcutOpensTheRoute() {
        val bind = (openHomeStyle(2) as RouteNavigationHome2Fragment).mViewBind
        assertLocatedAndOpens(bind.mapView, bind.setHomeLayout, BusLineDestinationActivity::class.java)
    }

    @Test
    fun style6ShowsTheMapLocatesAndItsSearchOpensTheDestinationSearch() {
        val bind = (openHomeStyle(6) as RouteNavigationHome6Fragment).mViewBind
        assertLocatedAndOpens(bind.mapView, bind.searchDestinationView, BusLineSearchDestinationActivity3::class.java)
    }
}
