/*
 * Writes int, double, string and boolean values through SpHelper. It then builds a second App on
 * the first one's base context, runs its onCreate and reads everything back through the new
 * holder. Finally it checks that reading a key as the wrong type gives the default.
 */
package dlkj.cnpx.ssgjjht.app.util

import android.content.Context
import org.robolectric.RuntimeEnvironment
import dlkj.cnpx.ssgjjht.app.App
import dlkj.cnpx.ssgjjht.app.AppHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SpHelperTest {

    @Test
    fun keepsWhatItIsGivenAcrossARestartOfTheHolder() {
        SpHelper.putInt("answers", 12)
        SpHelper.putDouble("cash", 0.35)
        SpHelper.put("city", "杭州")
        SpHelper.putBoolean("signed", true)

        // the holder starts again on the same device storage
        val first = RuntimeEnvironment.getApplication() as App
        val again = App()
        // Application.attach is hidden, so it is called by reflection. This gives the new App the
        // same base context and so the same stored preferences.
        ReflectionHelpers.callInstanceMethod<Any>(again, "attach", ClassParameter.from(Context::class.java, first.baseContext))
        again.onCreate()
        // The new App's onCreate must replace the holder, so the reads below go through it.
        assertTrue(AppHolder.getInstance() === again)

        assertEquals(12, SpHelper.getInt("answers"))
        // A delta of 0.0 means 0.35 must come back exactly.
        assertEquals(0.35, SpHelper.getDouble("cash", 0.0), 0.0)
        assertEquals("杭州", SpHelper.getData("city", ""))
        assertTrue(SpHelper.getBoolean("signed"))
        // a key holding another type reads as the default
        assertEquals(0, SpHelper.getInt("city"))
    }
}
