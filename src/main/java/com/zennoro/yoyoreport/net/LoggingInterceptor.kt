/*
 * OkHttp interceptor that writes each call to Logcat under the tag ReportHttpLog, with detail
 * chosen by level. It logs the request before sending it, times the network call, then logs the
 * response. For BODY it buffers the whole response body and returns a response with a fresh body
 * built from those bytes, so the caller can still read it. A failure in proceed is logged and
 * rethrown, so no response is logged for it.
 */
package com.zennoro.yoyoreport.net

import android.util.Log
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class LoggingInterceptor(
    private val level: LogLevel = LogLevel.BODY
) : Interceptor {

    companion object {
        private val utf8Charset = Charset.forName("UTF-8")

        // Splits long messages so Logcat does not truncate them
        private fun logChunked(tag: String, message: String) {
            val maxLogLength = 3000
            if (message.length <= maxLogLength) {
                Log.d(tag, message)
                return
            }
            // For a 7000-character message the chunks are 0–3000, 3000–6000 and 6000–7000, giving
            // three Log.d calls.
            var start = 0
            while (start < message.length) {
                val end = (start + maxLogLength).coerceAtMost(message.length)
                Log.d(tag, message.substring(start, end))
                start = end
            }
        }
    }

    /**
     * Comparisons use declaration order, so each level also enables everything the levels before
     * it log; NONE logs nothing.
     */
    enum class LogLevel {
        NONE, BASIC, HEADERS, BODY
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (level >= LogLevel.BASIC) {
            logRequest(request)
        }

        val startTime = System.nanoTime()

        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.e("ReportHttpLog", "HTTP request failed: ${e.message}", e)
            throw e
        }

        // Nanoseconds are divided by 1e6 to get milliseconds. For example, 12,345,678 ns gives
        // 12.345678, which is later printed as 12.3ms.
        val durationMs = (System.nanoTime() - startTime) / 1e6

        // With NONE the original response is passed through untouched.
        return if (level >= LogLevel.BASIC) logResponse(response, durationMs) else response
    }

    private fun logRequest(request: Request) {
        Log.d("ReportHttpLog", "→→→ Request Start →→→")
        Log.d("ReportHttpLog", "URL: ${request.url}")
        Log.d("ReportHttpLog", "Method: ${request.method}")

        if (level >= LogLevel.HEADERS) {
            Log.d("ReportHttpLog", "Headers:\n${request.headers}")
        }

        if (level >= LogLevel.BODY && request.body != null) {
            try {
                val buffer = Buffer()
                request.body!!.writeTo(buffer)
                // The request body uses the charset from its content type, and falls back to UTF-8
                // when none is given.
                val charset = request.body!!.contentType()?.charset(utf8Charset) ?: utf8Charset
                val body = buffer.readString(charset)

                Log.d("ReportHttpLog", "Body:")
                logChunked("ReportHttpLog", body)

            } catch (e: IOException) {
                Log.w("ReportHttpLog", "Failed to log request body", e)
            }
        }

        Log.d("ReportHttpLog", "→→→ Request End →→→")
    }

    /**
     * Returns the response the caller should use. It is the original if the body is absent, the
     * level is below BODY, or reading the body fails.
     */
    private fun logResponse(response: Response, durationMs: Double): Response {
        var newResponse = response

        Log.d("ReportHttpLog", "←←← Response Start ←←←")
        Log.d("ReportHttpLog", "URL: ${newResponse.request.url}")
        Log.d("ReportHttpLog", "Code: ${newResponse.code}")
        Log.d("ReportHttpLog", "Message: ${newResponse.message}")
        Log.d("ReportHttpLog", "Time: ${"%.1f".format(durationMs)}ms")

        if (level >= LogLevel.HEADERS) {
            Log.d("ReportHttpLog", "Headers:\n${newResponse.headers}")
        }

        val responseBody = newResponse.body

        if (level >= LogLevel.BODY && responseBody != null) {
            try {
                // 读取 response body
                val source = responseBody.source()
                // Requests the entire body into the source's buffer, so a large body is held fully
                // in memory.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer

                // Reading a clone leaves the buffered bytes in place for the rebuilt body below.
                val clonedBuffer = buffer.clone()
                // The response body is always decoded as UTF-8 for the log, whatever its content
                // type says.
                val charset = utf8Charset
                val body = clonedBuffer.readString(charset)

                Log.d("ReportHttpLog", "Body:")
                logChunked("ReportHttpLog", body)

                val contentType = responseBody.contentType()
                // The body is rebuilt from the original bytes, so callers receive them unchanged.
                val newBody = buffer.clone().readByteArray().toResponseBody(contentType)
                newResponse = newResponse.newBuilder()
                    .body(newBody)
                    .build()

            } catch (e: IOException) {
                // Only IOException is caught, so on a read failure the unchanged response is still
                // returned.
                Log.w("ReportHttpLog", "Failed to log response body", e)
            }
        }

        Log.d("ReportHttpLog", "←←← Response End ←←←")
        return newResponse
    }
}
