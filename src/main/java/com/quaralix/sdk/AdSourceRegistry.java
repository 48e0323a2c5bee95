/*
 * One process-wide registry, Holder.INSTANCE, is created on first access and maps platform ids to
 * AdSourceEntry.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.adapter.YMAdSource;

import java.util.concurrent.ConcurrentHashMap;

// 聚合广告源插件登记处：按平台 id 查找
public final class AdSourceRegistry {

    public final ConcurrentHashMap<Long, AdSourceEntry> sources = new ConcurrentHashMap<>();

    /**
     * A null source is ignored, and registering an id again replaces the earlier entry.
     */
    public void register(long platformId, YMAdSource source) {
        if (source != null) {
            sources.put(platformId, new AdSourceEntry(platformId, source));
        }
    }

    public static final class Holder {
        public static final AdSourceRegistry INSTANCE = new AdSourceRegistry();
    }
}
