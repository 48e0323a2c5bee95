/*
 * Checks the privacy settings page. The SDK-list row is hidden when SettingsText.text is empty and
 * shown when it holds text. The policy row and the SDK-list row both start WebActivity, and the
 * SDK-list row passes that text as an extra. The back image pops the page once.
 */
package dlkj.cnpx.ssgjjht.ui.mine

import android.view.View
import app.ui.activity.WebActivity
import dlkj.cnpx.ssgjjht.ui.fragment.PrivateSettingFragment
import dlkj.cnpx.ssgjjht.ui.fragment.SettingsText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {

    @Test
    fun privacyPolicyAndSdkListOpenAsWebPages() {
        // A second host is built for the second text rather than reusing this one, so each page
        // opens with the text it is checked against.
        SettingsText.text = ""
        val bare = TestHost(PrivateSettingFragment(), emptyList())
        assertEquals(View.GONE, bare.fragment.mViewBind.sdkManifestLayout.visibility)

        SettingsText.text = "<p>SDK</p>"
        val host = TestHost(PrivateSettingFragment(), emptyList())
        val page = host.fragment.mViewBind
        assertEquals(View.VISIBLE, page.sdkManifestLayout.visibility)

        page.privacyLayout.performClick()
        // nextStartedActivity removes the intent it returns, so the next read sees only the start
        // made by the SDK-list row.
        assertEquals(WebActivity::class.java.name, shadowOf(host.activity).nextStartedActivity.component?.className)
        page.sdkManifestLayout.performClick()
        val sdkPage = shadowOf(host.activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, sdkPage.component?.className)
        assertEquals("<p>SDK</p>", sdkPage.getStringExtra(""))

        page.backImage.performClick()
        assertEquals(1, host.navigator.poppedUp)
    }
}
