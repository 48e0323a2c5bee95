/*
 * Rewrites a request whose method matches the first decoded name so that its query is encrypted by
 * NativeLib.e and sent under ApiConfig's base URL. It then passes the request down the chain. For
 * a 200 reply it unpacks the body with GzipUtils, applies two regex replacements, decodes the text
 * with NativeLib.d and rebuilds the response around the result. Both native calls take the
 * application context from AppHolder and the same mode argument 1. Any failure is logged and
 * rethrown as an IOException.
 */
package dlkj.cnpx.ssgjjht.app.network

import android.util.Log
import com.android.nativelib.NativeLib
import com.vallaria.common.utils.TypeUtils
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.AppHolder
import app.utils.GzipUtils
import env.app.net.config.ApiConfig
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

/**
 * Sends GET queries in encrypted form and decodes successful response bodies
 * before handing them on.
 */
class EncryptInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            StringDecoder.decode("", "")
            var request = chain.request()
            val getBoolean = TypeUtils.getBoolean(request.header(StringDecoder.decode("", "")))
            var parse = StringDecoder.decode("", "").toMediaTypeOrNull()
            val method = request.method
            if (method == StringDecoder.decode("", "")) {
                val url = request.url
                val newBuilder = request.newBuilder()

                YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + request.url.query)
                // encodedQuery is null when the URL has no query, and it is passed on as is, so
                // NativeLib.e receives null in that case.
                val encryptResult = encryptQuery(url.encodedQuery)
                YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + url.encodedPath)
                // The new URL keeps only the original encoded path. Scheme, host and port come
                // from ApiConfig.getBaseUrl(), and the plain query is replaced by the encrypted
                // text wrapped in decoded pieces.
                val builderUrl = ApiConfig.getBaseUrl() + url.encodedPath + StringDecoder.decode("", "") + StringDecoder.decode("", "") + encryptResult + StringDecoder.decode("", "")
                request = newBuilder.url(builderUrl).build()
                val builder = newBuilder.build()
                YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + request.url.query)
                YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + request.url.query)

            } else if (method == StringDecoder.decode("", "")) {

            }

            val fixedResponse = chain.proceed(request)

            // Only code 200 is decoded; any other status, including other 2xx codes, is returned
            // with its body untouched.
            if (fixedResponse.code == 200) {
                val responseBody = fixedResponse.body
                // string() reads the whole body into memory and consumes it, which is why the body
                // is closed afterwards and a new one is built from the decoded text.
                val code: String? = responseBody?.string()
                YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + request.url)
                var decode: String? = null
                if (code != null) {
                    try {
                        Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + code)
                        decode = GzipUtils.decompressString(code)
                        // A null from decompressString skips the replacements and the native
                        // decoding, leaving decode null.
                        if (decode != null) {
                            // Clean up the unpacked text before the native decoding step
                            decode = decode.replace(Regex(StringDecoder.decode("", "")), StringDecoder.decode("", ""))
                            decode = decode.replace(Regex(StringDecoder.decode("", "")), StringDecoder.decode("", ""))
                            decode = NativeLib.d(
                                AppHolder.getInstance().getApplicationContext(),
                                decode,
                                1
                            )
                        } else {
                            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }
                    } catch (e: Exception) {
                        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e)
                        // Wrapped here so the outer catch passes it on unchanged as an
                        // IOException.
                        throw IOException(e)
                    }
                    Log.d(StringDecoder.decode("", ""), decode.toString())
                }
                responseBody?.close()
                // When decode is null the rebuilt response carries no body, so callers see a null
                // body rather than the raw text.
                val removeJsonTail = if (decode != null) {
                    decode.toResponseBody(parse)
                } else {
                    null
                }
                val build = fixedResponse.newBuilder()
                    .body(removeJsonTail)
                    .build()
                return build
            }
            return fixedResponse
        } catch (localThrowable: Throwable) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + localThrowable.message)
            // IOExceptions pass through as they are; anything else is wrapped, since the
            // interceptor signature only declares IOException.
            throw localThrowable as? IOException ?: IOException(localThrowable)
        }
    }

    private fun encryptQuery(query: String?) : String {

        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + query)
        val encryptResult = NativeLib.e(
            AppHolder.getInstance().getApplicationContext(),
            query,
            1
        )
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + encryptResult)

        return encryptResult
    }
}
