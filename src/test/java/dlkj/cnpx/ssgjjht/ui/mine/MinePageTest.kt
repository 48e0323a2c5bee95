/*
 * Checks the mine page in TestHost, with one action registered per destination the page may reach.
 * Four entry clicks each navigate once, in the listed order. Then a single view is tapped five
 * times, with 600 ms of looper time after each of the first four taps, and only the fifth tap
 * navigates, to the about page.
 */
package dlkj.cnpx.ssgjjht.ui.mine

import android.os.SystemClock
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.ui.fragment.me.GjcxMineFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MinePageTest {

    @Test
    fun eachEntryOpensItsPageAndAboutNeedsFiveQuickTaps() {
        // Each listed id becomes both a destination and an action in the host's graph, so the
        // page's navigate calls resolve and get recorded; an action id left out here would make
        // NavController throw.
        val host = TestHost(
            GjcxMineFragment(), listOf(
                R.id.action_settingFragment_to_personalRecommendFragment, R.id.action_mainfragment_to_complaintFragment,
                R.id.action_to_webFragment, R.id.action_mainfragment_to_privateSettingFragment,
                R.id.action_settingFragment_to_aboutUsFragment
            )
        )
        val page = host.fragment.mViewBind
        page.k.performClick()
        page.j.performClick()
        page.n.performClick()
        page.m.performClick()
        assertEquals(
            listOf(
                R.id.action_settingFragment_to_personalRecommendFragment, R.id.action_mainfragment_to_complaintFragment,
                R.id.action_to_webFragment, R.id.action_mainfragment_to_privateSettingFragment
            ), host.navigator.visited
        )

        host.navigator.visited.clear()
        // Even with 600 ms of looper time passing after each tap, four taps navigate nowhere.
        repeat(4) {
            page.o.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }
        assertEquals(emptyList<Int>(), host.navigator.visited)
        // No idle comes before the assertion, because the navigation happens inside the click
        // itself.
        page.o.performClick()
        assertEquals(listOf(R.id.action_settingFragment_to_aboutUsFragment), host.navigator.visited)
    }
}
