/*
 * The total cap defaults to 536,870,912 bytes, which is 512 MiB.
 */
package com.quaralix.sdk;

// 视频缓存目录的淘汰规则：总大小上限
public final class CacheConfig extends DiskCache {
    public long maxSize = 512L * 1024 * 1024;
}
