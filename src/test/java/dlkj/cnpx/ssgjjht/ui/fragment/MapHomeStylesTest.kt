package dlkj.cnpx.ssgjjht.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.activity.AddressDetailActivity
import app.ui.activity.BusLineSearchDestinationActivity
import app.ui.activity.BusLineSearchDestinationActivity3
import app.ui.activity.BusLineSelectAddressActivity
import app.ui.activity.ForegroundHomeActivity
import app.utils.AdConfigManager
import backend.BackendServer
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.TextureMapView
import com.blankj.utilcode.util.GsonUtils
import com.peltenia.ptphoto.a_2
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.data.model.bean.TabConfig
import dlkj.cnpx.ssgjjht.ui.widget.LookHomeView
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The map home styles that the tab template picks, reached from the home screen; the look-at-home card. */
@RunWith(RobolectricTestRunner::class)
class MapHomeStylesTest {

    companion object {
        private val baseUrl by lazy { "http://127.0.0.1:${BackendServer().start(0)}/" }
    }

    /** The location setting: a point of the stand-in city. */
    private val here = doubleArrayOf(30.5000, 110.5000)

    @After
    fun clearSetting() {
        System.clearProperty(LocationClient.LOCATION_PROPERTY)
    }

    /** Opens the home with a tab config whose template is [template] and returns the map home tab shown. */
    private fun openHome(template: Int, granted: Boolean = true): Fragment {
        System.setProperty("base_url", baseUrl)
        System.setProperty(LocationClient.LOCATION_PROPERTY, "${here[0]},${here[1]}")
        // the app asks for the location under hidden permission names, which coincide with ""
        val app = shadowOf(RuntimeEnvironment.getApplication())
        if (granted) app.grantPermissions("") else app.denyPermissions("")
        MainFragment.keepTabConfig(
            GsonUtils.fromJson(
                """{"tabTemplate": {"name": "bus", "shelfModeSwitch": 0, "id": $template, "priorLevel": 1},
                    "tabConfig": [{"tabName": "出行", "sort": 1, "tabType": 1}, {"tabName": "公交", "sort": 2, "tabType": 2}]}""",
                TabConfig::class.java
            )
        )
        val home = Robolectric.buildActivity(
            ForegroundHomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ForegroundHomeActivity::class.java)
        ).setup().get()
        val end = System.currentTimeMillis() + 10_000
        var shown: Fragment? = null
        while (shown == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            val main = home.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.filterIsInstance<MainFragment>()?.firstOrNull()
            shown = main?.childFragmentManager?.fragments?.firstOrNull { it.isResumed }
        }
        return shown!!
    }

    private fun assertLocated(fragment: Fragment) {
        val root = fragment.requireView()
        val map = (root.findViewById<TextureMapView>(R.id.v_map_view) ?: root.findViewById(R.id.map_view)).map
        assertEquals(here[0], map.mapStatus.target.latitude, 1e-6)
        assertEquals(here[1], map.mapStatus.target.longitude, 1e-6)
        assertEquals(18f, map.mapStatus.zoom, 0.01f)
    }

    @Test
    fun style7ShowsItsMapAndLocatesTheUser() {
        val fragment = openHome(7)
        assertTrue(fragment is RouteNavigationHome7Fragment)
        assertLocated(fragment)
    }

    @Test
    fun style12ShowsItsMapAndLocatesTheUser() {
        val fragment = openHome(12)
        assertTrue(fragment is RouteNavigationHome12Fragment)
        assertLocated(fragment)
    }

    @Test
    fun style13ShowsItsMapAndLocatesTheUser() {
        val fragment = openHome(13)
        assertTrue(fragment is RouteNavigationHome13Fragment)
        assertLocated(fragment)
    }

    /** The home of [style] locates the user, and its button that [button] picks opens [screen]. */
    private inline fun <reified F : Fragment> assertStyleOpens(style: Int, screen: Class<*>, button: (F) -> View) {
        val fragment = openHome(style) as F
        assertLocated(fragment)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) { /* drop what the start opened */ }
        button(fragment).performClick()
        assertEquals(screen.name, app.nextStartedActivity?.component?.className)
    }

    @Test
    fun style9LocatesTheUserAndItsSearchBoxOpensTheDestinationSearch() =
        assertStyleOpens<RouteNavigationHome9Fragment>(9, BusLineSearchDestinationActivity::class.java) {
            it.mViewBind.searchLayout
        }

    @Test
    fun style9sCompanyShortcutWithNoCompanySavedOpensTheAddressSetting() =
        assertStyleOpens<RouteNavigationHome9Fragment>(9, BusLineSelectAddressActivity::class.java) {
            it.mViewBind.setCompanyIcon
        }

    @Test
    fun style11LocatesTheUserAndItsSearchBoxOpensTheDestinationSearch() =
        assertStyleOpens<RouteNavigationHome11Fragment>(11, BusLineSearchDestinationActivity::class.java) {
            it.mViewBind.clSearch
        }

    @Test
    fun style2LocatesTheUserAndItsHomeShortcutOpensTheAddressSetting() =
        assertStyleOpens<RouteNavigationHome2Fragment>(2, BusLineSelectAddressActivity::class.java) {
            it.mViewBind.setHomeLayout
        }

    @Test
    fun style6LocatesTheUserAndItsSearchOpensTheDestinationSearch() =
        assertStyleOpens<RouteNavigationHome6Fragment>(6, BusLineSearchDestinationActivity3::class.java) {
            it.mViewBind.searchDestinationView
        }

    @Test
    fun theLookAtHomeCardAsksForTheLocationFirst() {
        AdConfigManager.setAttributeSource(1)
        val fragment = openHome(13, granted = false)
        val card = fragment.requireView().findViewById<LookHomeView>(R.id.look_home_view)
        assertEquals(View.VISIBLE, card.visibility)

        card.findViewById<View>(R.id.iv_background).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ShadowDialog.getLatestDialog() is LocationPermissionTipsDialog)
        assertTrue(fragment.childFragmentManager.fragments.none { it is SelectAddressDialog })
    }

    @Test
    fun theLookAtHomeCardClosedBetweenTwoPulsesStaysStill() {
        AdConfigManager.setAttributeSource(1)
        val card = openHome(13).requireView().findViewById<LookHomeView>(R.id.look_home_view)
        var pulses = 0
        card.findViewById<View>(R.id.iv_guide).animate().setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) { pulses++ }
        })

        card.findViewById<View>(R.id.iv_close).performClick() // while the next pulse waits
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, pulses)
    }

    @Test
    fun mapHomesStopTheirTimersWhenTheirViewGoes() {
        // style 8's ad countdown ends: nothing stays scheduled
        val style8 = openHome(8)
        style8.parentFragmentManager.beginTransaction().remove(style8).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)

        // style 9's rotating tip no longer changes
        val fragment = openHome(9)
        val tip = fragment.requireView().findViewById<TextView>(R.id.tv_record_guide)

        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        tip.text = "已离开"
        val end = System.currentTimeMillis() + 3500
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("已离开", tip.text.toString())
    }

    @Test
    fun choosingARegionInTheAddressDialogOpensIt() = assertRegionChoiceOpens(12) {
        it.findViewById<LookHomeView>(R.id.look_home_view).findViewById(R.id.iv_background)
    }

    @Test
    fun choosingARegionInHome9sAddressDialogOpensIt() = assertRegionChoiceOpens(9) { it.findViewById(R.id.cl_satellite) }

    /** The home of [template] shows the address dialog from the view that [button] picks; the region chosen opens. */
    private fun assertRegionChoiceOpens(template: Int, button: (View) -> View) {
        AdConfigManager.setAttributeSource(1)
        val fragment = openHome(template)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) { /* drop what the start opened */ }
        button(fragment.requireView()).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.requireActivity().supportFragmentManager.fragments
            .filterIsInstance<SelectAddressDialog>().single()

        for (name in listOf("澜江省", "澜桥市", "北湖区")) {
            tap(dialog.requireView(), name)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val opened = app.nextStartedActivity
        assertEquals(AddressDetailActivity::class.java.name, opened.component?.className)
        assertEquals("北湖区", opened.getStringExtra(a_2.a("", "")))
        assertTrue(fragment.requireActivity().supportFragmentManager.fragments.none { it is SelectAddressDialog })
    }

    private fun tap(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first { it is TextView && it.text.toString() == text }.performClick()
    }
}
