package dlkj.cnpx.ssgjjht.ui.mine

import android.widget.EditText
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.ui.fragment.setting.AboutUsFragment
import dlkj.cnpx.ssgjjht.ui.widget.dialog.OpenAboutMySettingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        assertNull(ShadowDialog.getLatestDialog())
        page.imgLogo.performClick()
        host.idle()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask is OpenAboutMySettingDialog && ask.isShowing)

        // a wrong number closes it without the test info
        ask.findViewById<EditText>(R.id.edit_number).setText("7")
        ask.findViewById<android.view.View>(R.id.btn_true).performClick()
        host.idle()
        assertTrue(!ask.isShowing && ShadowDialog.getLatestDialog() === ask)
    }
}
