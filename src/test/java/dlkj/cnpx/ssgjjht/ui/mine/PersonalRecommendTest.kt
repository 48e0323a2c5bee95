/*
 * Checks the personalised-recommendation switch. It starts checked, and one click turns it off,
 * writes false to shared preferences and to the app view model's LiveData. A new page built
 * afterwards reads the stored choice and starts unchecked.
 */
package dlkj.cnpx.ssgjjht.ui.mine

import android.os.Looper
import dlkj.cnpx.ssgjjht.app.appViewModel
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.ui.fragment.setting.PersonalRecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PersonalRecommendTest {

    @Test
    fun switchingOffIsKeptAndTold() {
        val host = TestHost(PersonalRecommendFragment(), emptyList())
        val box = host.fragment.mViewBind.checkBox
        assertTrue(box.isChecked)

        // The looper runs 200 ms before the click, so any work the page posted while opening is
        // done before the switch is toggled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        box.performClick()
        assertFalse(box.isChecked)
        // The default passed is true, so this assertion passes only when false was actually
        // stored.
        assertFalse(SpHelper.getBoolean(StringDecoder.a("", ""), true))
        assertEquals(false, appViewModel().personalRecommend.value)

        // the page opened again shows the kept choice
        val again = TestHost(PersonalRecommendFragment(), emptyList())
        assertFalse(again.fragment.mViewBind.checkBox.isChecked)
    }
}
