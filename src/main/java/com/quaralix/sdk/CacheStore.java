/*
 * Bundles what the video cache needs, all fixed at construction. CacheProxy names files with
 * nameGenerator inside cacheDir, checks sizeLimit while downloading, and hands finished files to
 * diskCache for trimming.
 */
package com.quaralix.sdk;

import java.io.File;

// 视频缓存的存放：目录、文件命名、淘汰规则
public final class CacheStore {
    public final File cacheDir;
    public final FileNameGenerator nameGenerator;
    public final CacheConfig diskCache;
    public final ContextHolder contextHolder;
    public final CacheSizeLimit sizeLimit;

    public CacheStore(File cacheDir, FileNameGenerator nameGenerator, CacheConfig diskCache, ContextHolder contextHolder,
                      CacheSizeLimit sizeLimit) {
        this.cacheDir = cacheDir;
        this.nameGenerator = nameGenerator;
        this.diskCache = diskCache;
        this.contextHolder = contextHolder;
        this.sizeLimit = sizeLimit;
    }
}
