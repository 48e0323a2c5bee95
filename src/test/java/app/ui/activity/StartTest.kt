/*
 * Covers the app's start. BackgroundLaunchActivity shows a consent dialog, and its OK button
 * stores the agreement and leads to ForegroundHomeActivity, whose MainFragment builds its bottom
 * tabs from the backend's tab config. useSharedBackend runs before each test, and idleUntil pumps
 * the looper until a condition holds. openHome waits for the tabs because they arrive only after
 * the config answer.
 */
package app.ui.activity

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.utils.NewcomerProcessConfigUtils
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.ui.fragment.MainFragment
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
import org.robolectric.shadows.ShadowDialog
import testsupport.idleUntil
import testsupport.useSharedBackend

/** The start: launch -> consent -> splash -> home with the stand-in's tabs; switching tabs; a tab from an intent. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        /** The stand-in's tab config (stubs/backend/backend-data.json), in its order. */
        private val STAND_IN_TABS = listOf(1 to "出行", 2 to "公交", 3 to "工具", 4 to "我的")
    }

    @Before
    fun setUp() {
        useSharedBackend()
    }

    /**
     * idleUntil returns false when time runs out, which is turned here into a failure with a
     * message.
     */
    private fun waitFor(done: () -> Boolean) = assertTrue("not reached in time", idleUntil(done))

    /**
     * MainFragment is a child of the primary navigation fragment, so this stays null until both
     * exist.
     */
    private fun mainFragment(home: ForegroundHomeActivity): MainFragment? =
        home.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.filterIsInstance<MainFragment>()?.firstOrNull()

    /** Opens the home with [intent] and waits until MainFragment has built its tabs. */
    private fun openHome(intent: Intent): MainFragment {
        val home = Robolectric.buildActivity(ForegroundHomeActivity::class.java, intent).setup().get()
        // Waits for both a view and a non-empty tabs list, since the tabs are filled after the
        // config answer.
        waitFor { (mainFragment(home)?.view != null) && mainFragment(home)!!.tabs.isNotEmpty() }
        return mainFragment(home)!!
    }

    /** The stand-in's tabs whose fragments are in the build, as the home must show them. */
    private fun expectedTabs() = STAND_IN_TABS.filter { MainFragment.fragmentFor(it.first, false) != null }

    @Test
    fun firstLaunchAsksConsentThenShowsTheHomeWithTheStandInTabs() {
        val splash = Robolectric.buildActivity(BackgroundLaunchActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Nothing is stored before the first consent.
        assertFalse(SpHelper.isPrivacyAgreed())

        dialog.findViewById<android.view.View>(R.id.btn_ok).performClick()
        assertTrue(SpHelper.isPrivacyAgreed())
        // peek leaves the intent in place, so the read on the next line still finds it.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ForegroundHomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = openHome(next)
        val bottom = main.mViewBind.mainBottom.menu
        val expected = expectedTabs()
        assertEquals(expected.size, bottom.size())
        // Compares titles position by position, e.g. item 0 must be 出行 when type 1 has a fragment.
        expected.forEachIndexed { i, (_, name) -> assertEquals(name, bottom.getItem(i).title.toString()) }
    }

    @Test
    fun firstStartKeepsTheNewcomerConfigWhereTheGuidesReadIt() {
        Robolectric.buildActivity(BackgroundLaunchActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_ok).performClick()

        // The stand-in's newcomer config: navigation guide process 1, search guide process 2
        waitFor { NewcomerProcessConfigUtils.isNavGuideEnabled() }
        assertEquals(1, NewcomerProcessConfigUtils.getNavGuideProcessId())
        assertTrue(NewcomerProcessConfigUtils.shouldShowSearchGuide())
    }

    @Test
    fun tappingATabShowsItsFragment() {
        val main = openHome(Intent(RuntimeEnvironment.getApplication(), ForegroundHomeActivity::class.java))
        val bind = main.mViewBind
        // Walks from the last tab down, so each selection changes the page shown. Setting
        // selectedItemId to i relies on the menu item ids being the tab positions.
        for (i in main.tabs.indices.reversed()) {
            bind.mainBottom.selectedItemId = i
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, bind.mainViewpager.currentItem)
            // The resumed fragment is the visible page, and its class must be the second part of
            // the tab pair.
            val shown: Fragment? = main.childFragmentManager.fragments.firstOrNull { it.isResumed }
            assertEquals(main.tabs[i].second, shown?.javaClass)
        }
    }

    @Test
    fun anIntentOpensTheHomeAtItsTab() {
        val last = expectedTabs().last()
        val intent = Intent(RuntimeEnvironment.getApplication(), ForegroundHomeActivity::class.java)
            .putExtra(ForegroundHomeActivity.EXTRA_TAB, last.first)
        val main = openHome(intent)
        val bind = main.mViewBind
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.tabs.indexOfFirst { it.first.tabType == last.first }, bind.mainViewpager.currentItem)
        assertNotNull(main.tabs[bind.mainViewpager.currentItem])
    }
}
