/*
 * Follows the first link in the welcome text end to end under Robolectric. Clicking the link must
 * start WebActivity. Replaying that intent must give a page holding one WebFragment whose WebView
 * has had HTML passed to loadDataWithBaseURL. Clicking the fragment's back image must then finish
 * the activity.
 */
package app.utils

import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import app.ui.activity.WebActivity
import com.peltenia.ptphoto.databinding.FragmentWebBinding
import dlkj.cnpx.ssgjjht.ui.fragment.web.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgreementWebPageTest {

    @Test
    fun agreementLinkOpensTheWebPageAndItsBackButtonClosesIt() {
        // the welcome dialog builds the text on its activity
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val text = AgreementTextBuilder(host).buildWelcomeText()
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        // The test only follows links[0], so the count of two pins the span layout that this index
        // relies on.
        assertEquals(2, links.size)

        links[0].onClick(View(host))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component?.className)

        // The intent the link recorded is replayed into a real WebActivity, so the page is built
        // from the same extras the link put in it.
        val controller = Robolectric.buildActivity(WebActivity::class.java, intent).setup()
        val activity = controller.get()
        val page = activity.supportFragmentManager.fragments.single() as WebFragment
        val binding = page.mViewBind as FragmentWebBinding
        // The WebView is taken as child 0 of webContentLayout, so this depends on the fragment
        // placing it there first.
        val webView = binding.webContentLayout.getChildAt(0) as WebView
        assertNotNull(shadowOf(webView).lastLoadDataWithBaseURL)

        binding.backImage.performClick()
        assertTrue(activity.isFinishing)
    }
}
