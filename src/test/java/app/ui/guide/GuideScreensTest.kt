/*
 * Robolectric tests of the newcomer guide screens. They cover the search guide's three steps, each
 * nav guide a stored process config selects, the permission and satellite guides, and the guide
 * tip and stay-or-leave dialogs. setProcess writes the newcomer config into SpHelper so
 * MapHelper.startNavGuide picks the guide; the intent it starts is then built into the activity.
 * walk drives any guide to its end by tapping each page's button or by letting time run past pages
 * that have none.
 */
package app.ui.guide

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.ui.activity.NavGuideActivity
import app.ui.activity.NavGuidePagesActivity
import app.ui.activity.NavGuideStepsActivity
import app.ui.activity.NavGuideType15Activity
import app.ui.activity.NavGuideType3Activity
import app.ui.activity.NavGuideType6Activity
import app.ui.activity.NavPermissionGuideActivity
import app.ui.activity.SatelliteGuideActivity
import app.ui.activity.SearchGuideActivity
import app.utils.NewcomerProcessConfigUtils
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.app.App
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideTip21Dialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import testsupport.ThemedHostActivity

/** Hosts a guide dialog the way the map homes do. */
class GuideHostActivity : ThemedHostActivity()

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GuideScreensTest {

    /**
     * With ms > 0 the looper's clock moves forward by that much, running every task due in
     * between. With 0 it only runs the tasks already due.
     */
    private fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        if (ms > 0) looper.idleFor(Duration.ofMillis(ms)) else looper.idle()
    }

    /**
     * Stores a config whose single processConfigList maps entranceId 1 to navProcess and
     * entranceId 2 to searchProcess. For example, setProcess(2, 0) gives entrance 1 process 2 and
     * entrance 2 process 0.
     */
    private fun setProcess(navProcess: Int, searchProcess: Int) {
        SpHelper.putString(NewcomerProcessConfigUtils.KEY,
            """{"publicTemplateVO":{"id":3},"configList":[{"id":1,"processConfigList":[""" +
                """{"entranceId":1,"processId":$navProcess},{"entranceId":2,"processId":$searchProcess}]}]}""")
    }

    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun searchGuideWalksItsThreeStepsAndReturns() {
        val activity = Robolectric.buildActivity(SearchGuideActivity::class.java).setup().get()
        idle()
        assertTrue(visible(activity, R.id.nav_guide_connect_view))
        // The button is looked up inside the step's own view, because each step layout has its own
        // btn_action.
        activity.findViewById<View>(R.id.nav_guide_connect_view).findViewById<View>(R.id.btn_action).performClick()
        idle()
        assertTrue(visible(activity, R.id.nav_guide_satellite_anim_view))
        // While the satellite animation runs, the skip control stays hidden.
        assertFalse(visible(activity, R.id.tv_skip))
        idle(7000) // the satellite search runs five seconds, then goes on by itself
        assertTrue(visible(activity, R.id.nav_guide_data_view))
        activity.findViewById<View>(R.id.nav_guide_data_view).findViewById<View>(R.id.btn_action).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * Every page view a NavGuidePagesActivity may hold. walk takes the first visible one among
     * those its layout actually has.
     */
    private val pageIds = listOf(
        R.id.nav_guide_scan_view, R.id.nav_guide_home_view, R.id.nav_guide_connect_view,
        R.id.nav_guide_satellite_anim_view, R.id.nav_guide_data_view, R.id.nav_guide_enhance_view,
        R.id.nav_guide_plan_view, R.id.nav_guide_permission_view
    )

    /** Walks a guide to its end: animated pages run out, the others are tapped on; answers the taps. */
    private fun walk(activity: Activity): Int {
        var pages = 0
        var rounds = 0
        // The loop stops after at most 20 rounds. A guide that never finishes then fails on its
        // page count instead of hanging the test.
        while (!activity.isFinishing && rounds++ < 20) {
            // Paged guides show one of their page views at a time, while step guides put the
            // current step into fl_step_content. first throws if no page is visible.
            val page: View = when (activity) {
                is NavGuidePagesActivity -> pageIds.mapNotNull { activity.findViewById<View>(it) }
                    .first { it.visibility == View.VISIBLE }
                else -> activity.findViewById(R.id.fl_step_content)
            }
            // Tappable pages carry btn_action or tv_button. A page with neither is treated as
            // timed, and the clock jumps 7000 ms so it moves on by itself.
            val button: View? = page.findViewById<View?>(R.id.btn_action) ?: page.findViewById<View?>(R.id.tv_button)
            // Only taps are counted, so the result is the number of pages that had to be pressed.
            if (button != null) { pages++; button.performClick() } else idle(7000)
            idle()
        }
        return pages
    }

    @Test
    fun eachNavGuideTheConfigPicksShowsItsPagesAndEndsBackOnTheHome() {
        val context = RuntimeEnvironment.getApplication()
        // Maps each process id to the guide class it must open and the pages tapped on the way.
        // Process 3 opens NavGuideType3Activity and takes 3 taps; the others take 6.
        val expected = mapOf(
            2 to (NavGuideActivity::class.java to 6), 3 to (NavGuideType3Activity::class.java to 3),
            6 to (NavGuideType6Activity::class.java to 6), 15 to (NavGuideType15Activity::class.java to 6)
        )
        for ((process, screen) in expected) {
            setProcess(process, 0)
            MapHelper.getInstance().startNavGuide(context, 1, 1)
            // The started intent is read back from the application's shadow. Reading it also
            // removes it, so the next round sees only its own.
            val intent = shadowOf(context).nextStartedActivity
            assertEquals(screen.first.name, intent.component?.className)
            val activity = Robolectric.buildActivity(screen.first, intent).setup().get()
            idle()
            // Only the type 6 guide is checked through its static isShowing, which must be true
            // once it is on screen.
            if (activity is NavGuideType6Activity) assertTrue(NavGuideType6Activity.isShowing())
            assertEquals("process $process", screen.second, walk(activity))
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }

    @Test
    fun permissionAndSatelliteGuidesEndWithTheirResults() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The permission is denied first, so the screen offers to open the app's settings.
        // Granting it while away and then resuming makes the screen finish with RESULT_OK.
        app.denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildActivity(NavPermissionGuideActivity::class.java).setup()
        val permission = controller.get()
        permission.findViewById<View>(R.id.tv_open).performClick()
        assertNotNull(shadowOf(permission).nextStartedActivity) // the app's settings page
        app.grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // The pause and resume play the return from the settings page, where the screen looks at
        // the permission again.
        controller.pause().resume()
        assertTrue(permission.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(permission).resultCode)

        val satellite = Robolectric.buildActivity(SatelliteGuideActivity::class.java).setup().get()
        idle(7000)
        // After 7000 ms the satellite guide has run its timed steps up to step 7, where tv_button
        // ends it.
        assertEquals(7, satellite.currentStep())
        satellite.findViewById<View>(R.id.tv_button).performClick()
        assertTrue(satellite.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(satellite).resultCode)
    }

    @Test
    fun guideTipDialogLeadsOnAndABackPressOffersToStayOnce() {
        val host = Robolectric.buildActivity(GuideHostActivity::class.java).setup().get()
        var confirmed = false
        // setListener returns the dialog, so it can be chained before show. Only onConfirm is
        // recorded.
        val tip = NavGuideTip21Dialog().setListener(object : NavGuideTip21Dialog.OnTipListener {
            override fun onClose() {}
            override fun onConfirm() { confirmed = true }
        })
        tip.show(host.supportFragmentManager, "tip")
        idle()
        // Tapping cl_button both calls onConfirm and dismisses the dialog, so the dialog is no
        // longer added.
        tip.requireView().findViewById<View>(R.id.cl_button).performClick()
        idle()
        assertTrue(confirmed)
        assertFalse(tip.isAdded)

        setProcess(2, 0)
        val guide = Robolectric.buildActivity(NavGuideActivity::class.java).setup().get()
        // The first back press does not leave; it shows a NavGuideDetainmentDialog. single() fails
        // if none, or more than one, was added.
        guide.onBackPressedDispatcher.onBackPressed()
        idle()
        val stay = guide.supportFragmentManager.fragments.filterIsInstance<NavGuideDetainmentDialog>().single()
        // tv_button on that dialog keeps the user in the guide, still on a page before 7.
        stay.requireView().findViewById<View>(R.id.tv_button).performClick()
        idle()
        assertFalse(guide.isFinishing)
        assertTrue(guide.currentPage() < 7)
        // The offer is made only once, so the second back press finishes the guide directly.
        guide.onBackPressedDispatcher.onBackPressed()
        assertTrue(guide.isFinishing)
    }
}

