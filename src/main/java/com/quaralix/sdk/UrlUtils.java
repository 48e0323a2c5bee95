package com.quaralix.sdk;

/**
 * Treats null, empty and whitespace-only URLs as empty.
 */
public final class UrlUtils {

    public static boolean isEmpty(String url) {
        return url == null || url.trim().isEmpty();
    }
}
