/*
 * Completion callback for loading one image URL. On success, a non-null bitmap is stored in the
 * shared ImageHelper memory cache under the URL and then posted to the loader. On failure, the
 * same URL and loader go back to ImageHelper.load.
 */
package com.quaralix.sdk;

import android.graphics.Bitmap;

import com.quaralix.sdk.base.image.ImageCallback;
import com.quaralix.sdk.base.image.ImageLoader;

public final class ImageLoadCallback implements ImageCallback {

    public final ImageLoader loader;
    public final String url;
    public final ImageHelper cache = ImageHelper.ImageHelperHolder.INSTANCE;
    public ImageLoadCallback(String url, ImageLoader loader) {
        this.url = url;
        this.loader = loader;
    }

    @Override
    public void onFailure(int code, String message) {
        cache.load(url, loader);
    }

    @Override
    public void onSuccess(Object o) {
        final Bitmap bitmap = (Bitmap) o;
        if (bitmap != null) {
            cache.memoryCache.put(url, bitmap);
            cache.postDeliver(bitmap, loader);
        }
    }
}
