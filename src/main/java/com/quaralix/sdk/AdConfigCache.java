package com.quaralix.sdk;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

// 各广告位的聚合配置缓存：在配置的 cacheTime 内复用
public final class AdConfigCache {

    private final ConcurrentHashMap<String, AdConfig> configs = new ConcurrentHashMap<>();

    public void put(String adId, AdConfig config) {
        if (adId != null && config != null) {
            config.loadedTime = SystemClock.elapsedRealtime();
            configs.put(adId, config);
        }
    }

    /**
     * The placement's config while its cacheTime (ms) has not passed, else null.
     */
    public AdConfig get(String adId) {
        AdConfig config = adId == null ? null : configs.get(adId);
        if (config == null || SystemClock.elapsedRealtime() - config.loadedTime > config.cacheTime) {
            return null;
        }
        return config;
    }
}
