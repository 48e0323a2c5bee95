package cn.thinkingdata.analytics.i

import app.utils.AppTracker
import cn.thinkingdata.analytics.TDAnalytics
import dlkj.cnpx.ssgjjht.app.App
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AnalyticsWrapperTest {

    @Test
    fun aTrackedEventReachesTheAnalyticsSdkWithTheSuperProperties() {
        val context = RuntimeEnvironment.getApplication()
        AnalyticsWrapper.init(context, "test-app")
        AnalyticsWrapper.track("open_home", JSONObject().put("page", "home"))

        val event = TDAnalytics.queued().last()
        assertEquals("open_home", event.getString("#event_name"))
        val properties = event.getJSONObject("properties")
        assertEquals("home", properties.getString("page"))
        assertEquals(context.packageName, properties.getString("pkg_name"))

        // the app's tracker hands on an event that it is given by name alone too
        AppTracker.trackEvent("open_mine")
        assertEquals("open_mine", TDAnalytics.queued().last().getString("#event_name"))
    }
}
