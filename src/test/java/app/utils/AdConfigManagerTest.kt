package app.utils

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
    }
}
