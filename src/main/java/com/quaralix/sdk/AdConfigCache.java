/*
 * Keeps configs keyed by string in a ConcurrentHashMap, so several threads can use it.
 */
package com.quaralix.sdk;

import java.util.concurrent.ConcurrentHashMap;

// 各广告位的聚合配置缓存
public final class AdConfigCache {
    public final ConcurrentHashMap<String, AdConfig> configs = new ConcurrentHashMap<>();
}
