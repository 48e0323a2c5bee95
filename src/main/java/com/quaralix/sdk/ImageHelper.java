/*
 * Loads ad images through the API client and hands them to an ImageView or a callback. load sends
 * a request on the client's thread pool. On success, the bitmap is stored in the memory cache and
 * the disk cache under key, then posted to the UI thread. There, deliverBitmap sets it on the view
 * if the view's tag still equals the URL, and otherwise calls the loader's callback. init must run
 * before a load succeeds, since onSuccess uses both caches.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.quaralix.sdk.base.image.ImageCallback;
import com.quaralix.sdk.base.image.ImageLoader;
import com.quaralix.sdk.base.utils.ThreadUtils;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class ImageHelper {
    public MemoryCache memoryCache;
    public DiskImageCache diskCache;

    /**
     * The tag check skips views that now show another URL, and those loads fall through to the
     * callback. A matching view receives the bitmap even when it is null. Otherwise a null bitmap
     * reports code 851.
     */
    private void deliverBitmap(ImageLoader loader, Bitmap response) {
        if (loader == null) return;
        ImageView imgView = loader.getImageView();
        if (imgView != null) {
            Object tag = imgView.getTag();
            String loaderUrl = tag instanceof String ? (String) tag : null;
            if (!TextUtils.isEmpty(loaderUrl) && loaderUrl.equals(loader.getUrl())) {
                imgView.setImageBitmap(response);
                return;
            }
        }

        if (loader.getCallback() != null) {
            ImageCallback callback = loader.getCallback();
            if (response != null) {
                callback.onSuccess(response);
            } else {
                callback.onFailure(851, "图片加载异常");
            }
        }
    }

    public final void load(String key, ImageLoader loader) {
        String url = loader.getUrl();
        Integer width = loader.getReqWidth();
        JSONObject params = new JSONObject();
        // JSONObject.put drops the key when the value is null, so a missing width or height is
        // simply not sent. Other put errors are ignored.
        try {
            params.put("imgW", width);
        } catch (Exception unused) {
        }
        Integer height = loader.getReqHeight();
        try {
            params.put("imgH", height);
        } catch (Exception unused) {
        }
        JsonResponseHandler handler = new JsonResponseHandler() {
            @Override
            public final void onFailure(int code, String message) {
                if (loader.getCallback() != null) {
                    loader.getCallback().onFailure(code, message);
                }
            }

            @Override
            public final void onSuccess(Object response) {
                // Any response that is not a Bitmap throws ClassCastException here, before
                // anything is cached.
                Bitmap bitmap = (Bitmap) response;
                memoryCache.put(key, bitmap);
                diskCache.save(key, bitmap);
                postDeliver(bitmap, loader);
            }
        };
        ApiRequest request = new ApiRequest(url, 3, params, true);
        ApiClient client = ApiClient.InstanceHolder.INSTANCE;
        // A null or empty URL fails with code 810 through ApiCallbacks. A client without an
        // executor fails with 811 directly on the calling thread.
        if (url == null || TextUtils.isEmpty(url) ? false : true) {
            ThreadPoolExecutor executor = client.executor;
            if (executor != null) {
                executor.execute(new ApiTask<>(request, handler));
            } else {
                handler.onFailure(811, "接口服务异常");
            }
        } else {
            ApiCallbacks.notifyFailure(handler, 810, "接口请求参数异常");
        }
    }

    /**
     * Each cache is created only once. The disk cache lives under the app's files directory.
     */
    public final void init(Context context) {
        if (this.memoryCache == null) {
            this.memoryCache = new MemoryCache();
        }
        if (this.diskCache == null) {
            this.diskCache = new DiskImageCache(context.getFilesDir());
        }
    }

    public final void postDeliver(final Bitmap response, final ImageLoader loader) {
        if (loader == null) return;
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public final void run() {
                deliverBitmap(loader, response);
            }
        });
    }

    /**
     * Holder-class singleton: the instance is created when this class is first used.
     */
    public static final class ImageHelperHolder {
        public static final ImageHelper INSTANCE = new ImageHelper();
    }
}
