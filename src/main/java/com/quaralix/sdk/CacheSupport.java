/*
 * A single yes-or-no check that a source's ad answers about whether it may be cached.
 */
package com.quaralix.sdk;

// 广告源广告声明自己能否进缓存
public interface CacheSupport {
    boolean isSupportCache();
}
