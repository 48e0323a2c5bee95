/*
 * Holds strong references to ads under string keys in a static concurrent map until they are
 * released. track ignores a null key or ad and replaces any ad already stored under that key.
 * Releasing an unknown key does nothing, and this class never reads the map.
 */
package com.quaralix.sdk;

import java.util.concurrent.ConcurrentHashMap;

// 存活中的自渲染广告
public final class AdTracker {

    private static final ConcurrentHashMap<String, Object> LIVE = new ConcurrentHashMap<>();

    public static void track(String key, Object ad) {
        if (key != null && ad != null) {
            LIVE.put(key, ad);
        }
    }

    public static void release(String key) {
        if (key != null) {
            LIVE.remove(key);
        }
    }
}
