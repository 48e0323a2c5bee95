package app.commonfunction.attribution

import android.os.Looper
import backend.BackendServer
import com.blankj.utilcode.util.GsonUtils
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The attribution request goes out through the attribution client, whose logging interceptor adds a header named
 * by a hidden string (""): OkHttp refuses an empty header name, so the request never reaches the backend stand-in,
 * the error branch runs and nothing is kept. This stays so (hidden strings are not decoded).
 */
@RunWith(RobolectricTestRunner::class)
class AttributionRequestTest {

    @Test
    fun theRequestStopsAtTheHiddenHeaderName() {
        val backend = BackendServer()
        System.setProperty("base_url", "http://127.0.0.1:${backend.start(0)}/")

        AttributionRequester.requestAttribution(RuntimeEnvironment.getApplication(), true)
        val refused = { ShadowLog.getLogs().any { it.msg.contains("name is empty") } }
        val end = System.currentTimeMillis() + 10_000
        while (!refused() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(refused())
        assertTrue(backend.attributions().isEmpty())
        assertFalse(SpHelper.contains("attribution_group_id"))
        // one client (and one disk cache) serves every request
        assertSame(AttributionHttpClient.getRetrofit(), AttributionHttpClient.getRetrofit())
        backend.stop()
    }

    @Test
    fun anAnswerWithoutASourceKeepsTheSourceUnknown() {
        val resp = GsonUtils.fromJson("""{"resp_data": {"cid": "c1"}}""", AttributionSourceResp::class.java)

        assertEquals("c1", resp.attributionSourceBean.cid)
        assertEquals(-1, resp.attributionSourceBean.source)
    }
}
