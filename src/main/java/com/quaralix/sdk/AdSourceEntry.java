/*
 * Immutable pair of a platform id and its YMAdSource, kept as the value in AdSourceRegistry's map.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.adapter.YMAdSource;

// 已注册的广告源
public final class AdSourceEntry {
    public final long platformId;
    public final YMAdSource adSource;

    public AdSourceEntry(long platformId, YMAdSource adSource) {
        this.platformId = platformId;
        this.adSource = adSource;
    }
}
