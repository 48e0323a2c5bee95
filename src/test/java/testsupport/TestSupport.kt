package testsupport

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.xzy.ssgjjht.R
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** A plain activity in the app's theme, to host a screen's fragment or dialog directly. */
open class ThemedHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that whatever the activity builds during
        // creation already uses it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

/** One backend stand-in for all tests of a class (the app's API client keeps the base URL it was first made with). */
private val sharedBackendUrl by lazy { "http://127.0.0.1:${BackendServer().start(0)}/" }

/** Points the app at the shared backend stand-in, starting it on first use. */
fun useSharedBackend() {
    System.setProperty("base_url", sharedBackendUrl)
}

/** A backend stand-in of each test's own: started and pointed at before the test, stopped after. */
class BackendRule : ExternalResource() {
    val server = BackendServer()

    override fun before() {
        System.setProperty("base_url", "http://127.0.0.1:${server.start(0)}/")
    }

    override fun after() = server.stop()
}

/** Runs the main looper until [done] holds (answers come on the network threads), for at most 10 s; whether it holds. */
fun idleUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        // Each pass sleeps 20 ms so answers can arrive, then runs what they posted to the main
        // looper; about 500 passes fit in 10 s.
        shadowOf(Looper.getMainLooper()).idle()
    }
    // Checking done once more reports a condition that became true during the last pass.
    return done()
}
