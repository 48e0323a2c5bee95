/*
 * Checks signing in and out from the settings page. The sign-in test opens WxLoginDialog from the
 * avatar, accepts the agreement and taps the other login option, then expects a toast and still no
 * signed-in user. The log-out test stores a user as JSON in shared preferences, which makes
 * isLogin() true and shows the log-out row. It then confirms the log-out dialog and expects the
 * user removed, the page popped and the shared tab set to HOME.
 */
package dlkj.cnpx.ssgjjht.ui.mine

import android.view.View
import android.widget.TextView
import app.common.user.account.ext.isLogin
import app.utils.Tab
import com.peltenia.ptphoto.StringDecoder
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.app.shareVM
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.ui.fragment.approval.SettingApprovalFragment
import dlkj.cnpx.ssgjjht.ui.widget.dialog.UserLoginOutDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.WxLoginDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInOutTest {

    @Test
    fun signInAttemptEndsSignedOut() {
        // the dialog's bullet screen runs as long as it is open; with the choreographer advancing the clock on
        // each frame, idle() would follow it for ever: the clock here moves only when the test moves it
        ShadowChoreographer.setPaused(true)
        val host = TestHost(SettingApprovalFragment(), emptyList())
        host.fragment.mViewBind.imgUserHead.performClick()
        host.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is WxLoginDialog && dialog.isShowing)

        dialog.findViewById<View>(R.id.img_login).performClick()   // accept the agreement
        dialog.findViewById<View>(R.id.fl_alipay_login_btn).performClick()
        host.idle()
        // no Alipay app here: the user is told and stays signed out
        // (the toast utility shows its text in a view of its own)
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        // The expected text is read from the app's string resource rather than written as a
        // literal.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.not_install_alipay_tips), toast.text.toString())
        assertFalse(isLogin())
    }

    @Test
    fun logOutRemovesTheUserAndGoesHome() {
        // The user is stored before the host is built, so the page opens in the signed-in state.
        SpHelper.putString(StringDecoder.decode("", ""), """{"id":7,"nickName":"u7","token":"t7"}""")
        assertTrue(isLogin())
        val host = TestHost(SettingApprovalFragment(), emptyList())
        val page = host.fragment.mViewBind
        assertEquals(View.VISIBLE, page.tvLogOut.visibility)

        page.tvLogOut.performClick()
        host.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is UserLoginOutDialog)
        // tv_exit_app confirms the log-out; the idle that follows runs the removal of the user,
        // the pop and the tab change.
        dialog.findViewById<View>(R.id.tv_exit_app).performClick()
        host.idle()

        assertFalse(isLogin())
        assertEquals(1, host.navigator.poppedUp)
        assertEquals(Tab.HOME, shareVM().tabLiveData().value)
    }
}
