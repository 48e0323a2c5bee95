package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Looper
import app.ui.activity.BusLineSearchActivity
import app.ui.activity.RouteNavigationQueryActivity
import app.ui.activity.RoutePlanActivity
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.GsonUtils
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.app.App
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.ThemedHostActivity

/** Hosts a map home directly, as the home screen's tab does. */
class MapHomeHostActivity : ThemedHostActivity()

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RouteNavigationHomeFragmentTest {

    /** A point of the stand-in city (the location setting), away from the homes' default point. */
    private val here = LatLng(30.5000, 110.5000)

    @After
    fun clearSetting() {
        System.clearProperty(LocationClient.LOCATION_PROPERTY)
    }

    private fun host(granted: Boolean): Pair<MapHomeHostActivity, RouteNavigationHomeFragment> {
        System.setProperty(LocationClient.LOCATION_PROPERTY, "${here.latitude},${here.longitude}")
        // home and company are stored under the same (hidden) key: one saved place answers both
        val place = SuggestionResult.SuggestionInfo().apply { key = "人民广场"; city = "澜桥市"; pt = LatLng(30.5, 110.49) }
        SpHelper.putString("", GsonUtils.toJson(place))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // the app asks for the location under hidden permission names, which coincide with ""
        if (granted) app.grantPermissions("") else app.denyPermissions("")
        val activity = Robolectric.buildActivity(MapHomeHostActivity::class.java).setup().get()
        val fragment = RouteNavigationHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun locatesTheUserAndItsButtonsOpenTheirScreens() {
        val (_, fragment) = host(granted = true)

        val status = fragment.mViewBind.i1.map.mapStatus
        assertEquals(here.latitude, status.target.latitude, 1e-6)
        assertEquals(here.longitude, status.target.longitude, 1e-6)
        assertEquals(18f, status.zoom, 0.01f)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) { /* drop what the start opened */ }
        fragment.mViewBind.s.performClick()
        val query = app.nextStartedActivity
        assertEquals(RouteNavigationQueryActivity::class.java.name, query.component?.className)
        assertEquals(2, query.getIntExtra(RouteNavigationQueryActivity.EXTRA_ROUTE_TYPE, 0))

        fragment.mViewBind.d.performClick()
        assertEquals(BusLineSearchActivity::class.java.name, app.nextStartedActivity.component?.className)

        fragment.mViewBind.o.performClick()
        val plan = app.nextStartedActivity
        assertEquals(RoutePlanActivity::class.java.name, plan.component?.className)
        val destination = plan.getParcelableExtra<SuggestionResult.SuggestionInfo>(RoutePlanActivity.EXTRA_DESTINATION)
        assertEquals("人民广场", destination?.key)
    }

    @Test
    fun refusingTheLocationTipAsksNothingAndLeavesTheMapAtTheDefaultPoint() {
        val (activity, fragment) = host(granted = false)

        fragment.mViewBind.I.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tips = ShadowDialog.getLatestDialog()
        tips.findViewById<android.view.View>(R.id.btn_no).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(tips.isShowing)
        assertNull(shadowOf(activity).lastRequestedPermission)
        val status = fragment.mViewBind.i1.map.mapStatus
        assertNotEquals(here.latitude, status.target.latitude, 1e-3)
        assertNotEquals(18f, status.zoom, 0.01f)
    }
}
