/*
 * Checks the settings page while nobody is signed in. The log-out row and the account log-off row
 * are hidden. Five rows each navigate once, in order, through actions registered in TestHost, and
 * the user agreement and the privacy clause both use the web page action.
 */
package dlkj.cnpx.ssgjjht.ui.mine

import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.ui.fragment.approval.SettingApprovalFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {

    @Test
    fun eachEntryOpensItsPageAndLogOutIsHiddenWhenSignedOut() {
        val host = TestHost(
            SettingApprovalFragment(), listOf(
                R.id.action_to_webFragment, R.id.action_settingFragment_to_personalRecommendFragment,
                R.id.action_settingFragment_to_aboutUsFragment, R.id.action_settingFragment_to_complaintFragment,
                R.id.action_settingFragment_to_accountLogoutFragment
            )
        )
        val page = host.fragment.mViewBind
        assertEquals(View.GONE, page.tvLogOut.visibility)
        assertEquals(View.GONE, page.rltAccountLogout.visibility)

        // 600 ms of main-looper time runs after each click, so the work one click posts finishes
        // before the next click.
        listOf(page.rltUserAgreement, page.rltPrivacyClause, page.rltPersonalRecommend, page.rltAboutUs, page.rltFeedback)
            .forEach {
                it.performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            }
        assertEquals(
            listOf(
                R.id.action_to_webFragment, R.id.action_to_webFragment, R.id.action_settingFragment_to_personalRecommendFragment,
                R.id.action_settingFragment_to_aboutUsFragment, R.id.action_settingFragment_to_complaintFragment
            ), host.navigator.visited
        )
    }
}
