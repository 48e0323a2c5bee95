package app.commonfunction.attribution

import android.os.Looper
import app.utils.AdConfigManager
import backend.BackendServer
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The attribution request reaches the backend stand-in with the device info and keeps what it answers. */
@RunWith(RobolectricTestRunner::class)
class AttributionRequestTest {

    @Test
    fun theAnswerOfTheStandInIsKept() {
        val backend = BackendServer()
        System.setProperty("base_url", "http://127.0.0.1:${backend.start(0)}/")
        val app = RuntimeEnvironment.getApplication()

        AttributionRequester.requestAttribution(app, true)
        val end = System.currentTimeMillis() + 10_000
        while (SpHelper.getString("attribution_group_id").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // the stand-in's answer (stubs/backend/backend-data.json, "attribution")
        assertEquals("group-1", SpHelper.getString("attribution_group_id"))
        assertEquals("aid-1", SpHelper.getString("attribution_aid"))
        assertEquals("delivery-1", SpHelper.getString("attribution_delivery_id"))
        assertEquals(0, AdConfigManager.getInstance().attributeSource)
        val request = backend.attributions().single()
        assertTrue(request.get("path").asString.endsWith("userAttributeSource"))
        assertTrue(request.get("device").asString.contains(app.packageName))
        backend.stop()
    }
}
