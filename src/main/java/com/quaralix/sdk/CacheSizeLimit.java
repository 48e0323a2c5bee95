/*
 * The per-file cap defaults to 209,715,200 bytes; CacheProxy stops a download that goes past it.
 */
package com.quaralix.sdk;

// 单个视频缓存文件的大小上限
public final class CacheSizeLimit {
    public long maxFileBytes = 200L * 1024 * 1024;
}
