/*
 * Checks the about page hosted in TestHost. The page shows the version name, and only the fifth
 * tap on the logo opens the dialog that asks for a number. A wrong number closes that dialog
 * without opening another one. The second test gives the package one signature, enters the app's
 * version code, and expects the confirm click to throw and to leave no new dialog.
 */
package dlkj.cnpx.ssgjjht.ui.mine

import android.content.pm.Signature
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.AppUtils
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.ui.fragment.setting.AboutUsFragment
import dlkj.cnpx.ssgjjht.ui.widget.dialog.OpenAboutMySettingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AboutPageTest {

    @Test
    fun showsTheVersionAndFiveTapsAskForTheTestCode() {
        val host = TestHost(AboutUsFragment(), emptyList())
        val page = host.fragment.mViewBind
        assertEquals("1.0", page.tvVersionName.text.toString())

        repeat(4) { page.imgLogo.performClick() }
        host.idle()
        // Null here means that no dialog at all has been shown in this test so far.
        assertNull(ShadowDialog.getLatestDialog())
        page.imgLogo.performClick()
        host.idle()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask is OpenAboutMySettingDialog && ask.isShowing)

        // a wrong number closes it without the test info
        ask.findViewById<EditText>(R.id.edit_number).setText("7")
        ask.findViewById<View>(R.id.btn_true).performClick()
        host.idle()
        // The same dialog still being the latest one shows that nothing new opened after it
        // closed.
        assertTrue(!ask.isShowing && ShadowDialog.getLatestDialog() === ask)
    }

    /**
     * The right code (the version code) asks for the test-info dialog, which reads the signing certificate's
     * subject: the certificate type is a hidden string (""), so no certificate factory is found, the
     * certificate is null and the dialog is not built. This stays so (hidden strings are not decoded).
     */
    @Test
    fun theRightCodeStopsAtTheHiddenCertificateType() {
        val app = RuntimeEnvironment.getApplication()
        // The signature is set before the host builds the page, so the confirm path has a
        // certificate to read.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature(byteArrayOf(0x30, 0x03, 0x02, 0x01, 0x01)))   // Robolectric's package has none
        val host = TestHost(AboutUsFragment(), emptyList())
        repeat(5) { host.fragment.mViewBind.imgLogo.performClick() }
        host.idle()
        val ask = ShadowDialog.getLatestDialog()
        ask.findViewById<EditText>(R.id.edit_number).setText(AppUtils.getAppVersionCode().toString())

        // runCatching keeps the test going after the click throws, so the dialog's state can still
        // be checked; the message check ties the failure to the certificate-parsing step.
        val thrown = runCatching { ask.findViewById<View>(R.id.btn_true).performClick() }.exceptionOrNull()
        assertTrue(thrown is NullPointerException && thrown.message!!.contains("parseCertificate"))
        assertTrue(!ask.isShowing && ShadowDialog.getLatestDialog() === ask)   // no test-info dialog
    }
}
