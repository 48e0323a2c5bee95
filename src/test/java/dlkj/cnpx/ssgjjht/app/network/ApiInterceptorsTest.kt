package dlkj.cnpx.ssgjjht.app.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** The signing and encrypting steps of the app's API client (encrypting is used outside debug mode). */
@RunWith(RobolectricTestRunner::class)
class ApiInterceptorsTest {

    @Test
    fun aRequestWhoseSendingFailsGoesOutOnceAndReportsTheFailure() {
        for (step in listOf<Interceptor>(SignInterceptor("http://localhost/"), EncryptInterceptor())) {
            var sent = 0
            val client = OkHttpClient.Builder()
                .addInterceptor(step)
                .addInterceptor { sent++; throw IOException("connection reset") }
                .build()
            val call = client.newCall(Request.Builder().url("http://localhost/yoyo-earn/feedback/add").build())
            assertThrows(IOException::class.java) { call.execute() }
            assertEquals(step.javaClass.simpleName, 1, sent)
        }
    }
}
