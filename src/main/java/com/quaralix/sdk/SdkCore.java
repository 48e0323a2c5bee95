/*
 * Process-wide singleton holding the current cache result in a volatile field.
 */
package com.quaralix.sdk;

// 聚合的进程级状态
public final class SdkCore {
    public volatile CacheResult cacheStore;

    public static final class Holder {
        public static final SdkCore INSTANCE = new SdkCore();
    }
}
