/*
 * OkHttp interceptor that passes successful responses through unchanged. It rewrites any other
 * response into a 200 response with a small JSON body.
 */
package dlkj.cnpx.ssgjjht.app.network

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.io.IOException

/**
 * Turns an HTTP error of the weather service into an answer that WeatherApiResponse reads as failed
 * (code: the HTTP status, respInfo: its message), so the caller's error path gets the status.
 */
class ErrorInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            return response
        }
        // A 404 with the message Not Found becomes {"code":"404","respInfo":"Not Found"}; the code
        // is stored as a string.
        val error = JSONObject().put("code", response.code.toString()).put("respInfo", response.message)
        // The original body is closed before it is replaced, releasing its connection.
        response.close()
        return response.newBuilder()
            .code(200)
            .body(error.toString().toResponseBody("application/json".toMediaType()))
            .build()
    }
}
