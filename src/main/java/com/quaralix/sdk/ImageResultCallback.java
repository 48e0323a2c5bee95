/*
 * Maps an image load to a readiness value of 100 on success and 0 on failure. AdHolder marks an ad
 * ready only above 99.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.base.image.ImageCallback;

/**
 * 图片加载成功时回调 100，失败时回调 0。
 */
public final class ImageResultCallback implements ImageCallback {
    public final ResultCallback callback;

    public ImageResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object item) {
        callback.onSuccess(100);
    }

    @Override
    public final void onFailure(int code, String msg) {
        // A failure is still reported through onSuccess, with 0, and the code and message are
        // dropped.
        callback.onSuccess(0);
    }
}
