package app.commonfunction.desktopWidget

import android.os.Looper
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.idleUntil
import java.time.Duration

/** The widget config's timed fetch, against a backend stand-in of its own. */
@RunWith(RobolectricTestRunner::class)
class DeskWidgetTimerTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aTimedFetchThatFailsGoesOutAgainAtTheNextInterval() {
        val path = "yoyo-earn/config/getDesktopPendantConfig"
        backend.server.answer(path, JsonPrimitive("不是挂件配置"))
        DeskWidgetConfigManager().fetchAndDispatchConfig(0, false)

        // the failure comes back on the network threads; the fake clock runs a minute at a time meanwhile
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); backend.server.requestCount(path) >= 2 })
    }
}
