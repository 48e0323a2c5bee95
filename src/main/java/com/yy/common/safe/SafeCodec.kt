package com.yy.common.safe

import java.net.URLDecoder

/** Unwraps an encoded payload as sent (URL-encoded Base64) into its Base64 text; null if it cannot be read. */
object SafeCodec {
    @JvmStatic
    fun decode(data: String?): String? = try {
        if (data.isNullOrBlank()) null else URLDecoder.decode(data.trim(), "UTF-8")
    } catch (e: IllegalArgumentException) {
        null
    }
}
