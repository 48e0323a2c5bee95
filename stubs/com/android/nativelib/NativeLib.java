package com.android.nativelib;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for the app's native codec library (its .so cannot be had). {@code e} encodes a text as
 * URL-safe Base64 of its UTF-8 bytes, {@code d} turns such Base64 back into the text; the callers
 * switch payloads to the URL-safe alphabet before {@code d}. The level (1-3) picked a key in the native
 * code and is not used here. The backend stand-in (stubs/backend) uses the same two methods.
 */
public final class NativeLib {
    private NativeLib() {
    }

    public static String e(Context context, String text, int level) {
        return Base64.getUrlEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String d(Context context, String text, int level) {
        return new String(Base64.getUrlDecoder().decode(text), StandardCharsets.UTF_8);
    }
}
