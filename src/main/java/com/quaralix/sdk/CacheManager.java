/*
 * Keeps one lazily created cache store on the SdkCore singleton and copies cacheable ads into it.
 * getInstance creates the store under a class lock with a double check. cacheAll needs a result
 * that is an AdCache and adds each non-null ad whose isSupportCache is true.
 */
package com.quaralix.sdk;

import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 缓存数据
 */
public final class CacheManager {

    public static CacheResult getInstance() {
        SdkCore core = SdkCore.Holder.INSTANCE;
        // 双重检查，懒加载缓存实例
        if (core.cacheStore == null) {
            synchronized (CacheStoreImpl.class) {
                if (core.cacheStore == null) {
                    core.cacheStore = new CacheStoreImpl();
                }
            }
        }
        return core.cacheStore;
    }

    public static void cacheAll(CacheResult result) {
        if (result == null) {
            return;
        }
        ConcurrentSkipListSet<AdItem> list = ((AdCache) result).ads;
        if (list == null || list.isEmpty()) {
            return;
        }
        for (AdItem item : list) {
            if (item == null || !item.isSupportCache()) {
                continue;
            }
            ((AdCache) getInstance()).addAd(item);
        }
    }
}
