/*
 * Robolectric tests, run under the app's App class, of three notice screens. Each screen is built
 * from an intent or on its own, then checked for the text it shows and for what it clears or how
 * it closes. The exit and account-exception screens are expected to wipe SpHelper's stored data,
 * so the tests first seed a token (and the privacy flag) and then assert that both are gone.
 */
package app.ui.activity

import android.content.Intent
import android.widget.TextView
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.app.App
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TipsScreensTest {

    @Test
    fun theExitScreenClearsTheUserDataAndShowsTheTips() {
        // The data is seeded so the test can tell that the screen removed it, rather than that it
        // was never there.
        SpHelper.putString("user_token", "abc")
        SpHelper.setPrivacyAgreed(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), TipsExitAppActivity::class.java).putExtra("", "account blocked")

        // setup runs the screen through create, start and resume. The asserts that follow, with no
        // tap, show that the clearing already happens while the screen starts.
        val screen = Robolectric.buildActivity(TipsExitAppActivity::class.java, intent).setup().get()

        assertEquals("account blocked", screen.findViewById<TextView>(R.id.tv_text).text.toString())
        assertFalse(SpHelper.contains("user_token"))
        assertFalse(SpHelper.isPrivacyAgreed())
    }

    @Test
    fun theWarningScreenShowsTheTipsAndClosesOnItsButton() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TipsWarningActivity::class.java).putExtra("", "slow down")

        val screen = Robolectric.buildActivity(TipsWarningActivity::class.java, intent).setup().get()
        assertEquals("slow down", screen.findViewById<TextView>(R.id.tv_text).text.toString())

        // The button only finishes the screen; finish() sets isFinishing at once.
        screen.findViewById<TextView>(R.id.tv_btn).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theAccountExceptionScreenClearsTheUserDataAndCloses() {
        SpHelper.putString("user_token", "abc")
        val screen = Robolectric.buildActivity(AccountExceptionActivity::class.java).setup().get()

        // (its other button also exits the app, which would end this test's process)
        screen.findViewById<TextView>(R.id.tv_know).performClick()
        assertFalse(SpHelper.contains("user_token"))
        assertTrue(screen.isFinishing)
    }
}
