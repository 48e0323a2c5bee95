/*
 * Exposes the SDK server base URL, read from SdkInfo2 on every call with no caching.
 */
package com.quaralix.sdk;

// SDK 服务端地址
public final class AppConfig {

    /**
     * The SDK server's base URL; it is SdkInfo2's.
     */
    public static String resolveBaseUrlWithFallback() {
        return SdkInfo2.getBaseUrl();
    }
}
