package app.utils

import com.google.gson.JsonParser
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.BackendRule
import testsupport.idleUntil

/** The app's ad config from the backend stand-in: a refresh that has ended lets the next one go out. */
@RunWith(RobolectricTestRunner::class)
class AdConfigManagerTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theConfigIsFetchedAgainOnceARefreshHasEnded() {
        SpHelper.setPrivacyAgreed(true)
        val app = RuntimeEnvironment.getApplication()
        val fetched = { backend.server.requestCount("yoyo-earn/config/getCommonAdConfig") }
        AdConfigManager.getInstance().refreshConfig(app, false)
        assertTrue(idleUntil { fetched() == 1 })
        assertTrue(idleUntil { AdConfigManager.getInstance().refreshConfig(app, false); fetched() == 2 })

        // a config without its common part is still taken whole: the source that it names is applied after that part
        backend.server.answer("yoyo-earn/config/getCommonAdConfig", JsonParser.parseString("""{"attributeSource": 7, "adConfig": []}"""))
        assertTrue(idleUntil { AdConfigManager.getInstance().refreshConfig(app, false); AdConfigManager.getInstance().attributeSource == 7 })
    }
}
