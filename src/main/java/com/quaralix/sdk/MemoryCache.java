/*
 * In-memory bitmap cache keyed by string, sized in bytes, evicting the least recently used
 * entries.
 */
package com.quaralix.sdk;

import android.graphics.Bitmap;
import android.util.LruCache;

// 内存图片缓存：按字节数限制为最大内存的 1/8
public final class MemoryCache {

    /**
     * With a 256 MB heap limit, the budget is 32 MB, counted against each bitmap's byte count.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    public Bitmap get(String key) {
        return key == null ? null : cache.get(key);
    }
}
