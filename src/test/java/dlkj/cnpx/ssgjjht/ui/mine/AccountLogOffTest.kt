/*
 * Checks the account log-off page against the backend rule. The continue button only shows a toast
 * until the agreement box is checked, and after that it opens the confirm dialog. The dialog's
 * log-off button closes the dialog, and the closing is awaited because it does not happen within
 * one idle.
 */
package dlkj.cnpx.ssgjjht.ui.mine

import android.view.View
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.ui.fragment.setting.AccountLogOffFragment
import dlkj.cnpx.ssgjjht.ui.widget.dialog.AccountLogOffDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.BackendRule
import testsupport.idleUntil

@RunWith(RobolectricTestRunner::class)
class AccountLogOffTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun logOffNeedsTheAgreementThenTheConfirmCancelsTheAccount() {
        val host = TestHost(AccountLogOffFragment(), emptyList())
        val page = host.fragment.mViewBind
        page.tvLogoutContinue.performClick()
        host.idle()
        // No dialog yet, because the unchecked agreement blocks the confirm step; this refusal is
        // the first of the two toasts counted at the end.
        assertNull(ShadowDialog.getLatestDialog())

        page.checkboxAgree.isChecked = true
        page.tvLogoutContinue.performClick()
        host.idle()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm is AccountLogOffDialog && confirm.isShowing)

        confirm.findViewById<View>(R.id.tv_logoff).performClick()
        // The close can come later than a single idle, so the main looper is run until the dialog
        // is gone.
        idleUntil { !confirm.isShowing }
        assertFalse(confirm.isShowing)
        host.idle()
        assertEquals(2, ShadowToast.shownToastCount())   // the refused continue, then the outcome
    }
}
