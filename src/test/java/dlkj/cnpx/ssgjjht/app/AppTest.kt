/*
 * Checks App start-up under Robolectric. The App must register itself as AppHolder's instance and
 * as the jetpackmvvm appContext. isBackground must be true while no activity is started, false
 * once one starts, and true again after it stops.
 */
package dlkj.cnpx.ssgjjht.app

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppTest {

    @Test
    fun startsWithItsHolderSetAndTellsWhenItIsInTheBackground() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, AppHolder.getInstance())
        assertSame(app, me.hgj.jetpackmvvm.base.appContext)
        assertTrue(AppHolder.instance.isBackground)

        // The activity is created and started but never resumed, so the start alone must clear
        // isBackground.
        val screen = Robolectric.buildActivity(Activity::class.java).create().start()
        assertFalse(AppHolder.instance.isBackground)
        screen.stop()
        assertTrue(AppHolder.instance.isBackground)
    }
}
