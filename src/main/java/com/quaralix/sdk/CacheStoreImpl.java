package com.quaralix.sdk;

// 进程内共享的广告缓存
public final class CacheStoreImpl extends AdCache {
}
