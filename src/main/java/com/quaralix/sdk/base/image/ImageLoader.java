package com.quaralix.sdk.base.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.quaralix.sdk.ImageHelper;
import com.quaralix.sdk.ImageLoadCallback;

/**
 * One image request: load(url), then into(view) or execute(callback). The bitmap comes from the
 * memory cache, else the disk cache, else the network (ImageHelper).
 */
public final class ImageLoader {

    private final String url;
    private ImageView imageView;
    private ImageCallback callback;
    private Integer reqWidth;
    private Integer reqHeight;

    private ImageLoader(String url) {
        this.url = url;
    }

    public static ImageLoader load(String url) {
        return new ImageLoader(url);
    }

    public ImageLoader size(int width, int height) {
        this.reqWidth = width;
        this.reqHeight = height;
        return this;
    }

    public void into(ImageView view) {
        this.imageView = view;
        if (view != null) {
            view.setTag(url);
        }
        execute(null);
    }

    public void execute(ImageCallback callback) {
        this.callback = callback;
        ImageHelper helper = ImageHelper.ImageHelperHolder.INSTANCE;
        if (url == null || url.isEmpty()) {
            if (callback != null) {
                callback.onFailure(850, "图片地址为空");
            }
            return;
        }
        Bitmap cached = helper.memoryCache != null ? helper.memoryCache.get(url) : null;
        if (cached != null) {
            helper.postDeliver(cached, this);
            return;
        }
        if (helper.diskCache != null) {
            helper.diskCache.read(url, new ImageLoadCallback(url, this));
        } else {
            helper.load(url, this);
        }
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageCallback getCallback() {
        return callback;
    }

    public Integer getReqWidth() {
        return reqWidth;
    }

    public Integer getReqHeight() {
        return reqHeight;
    }
}
