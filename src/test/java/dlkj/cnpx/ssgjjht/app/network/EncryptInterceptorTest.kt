package dlkj.cnpx.ssgjjht.app.network

import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** The app's encrypting step in its API client (used outside debug mode). */
@RunWith(RobolectricTestRunner::class)
class EncryptInterceptorTest {

    @Test
    fun aRequestWhoseSendingFailsGoesOutOnceAndReportsTheFailure() {
        var sent = 0
        val client = OkHttpClient.Builder()
            .addInterceptor(EncryptInterceptor())
            .addInterceptor { sent++; throw IOException("connection reset") }
            .build()
        val call = client.newCall(Request.Builder().url("http://localhost/yoyo-earn/feedback/add").build())
        assertThrows(IOException::class.java) { call.execute() }
        assertEquals(1, sent)
    }
}
