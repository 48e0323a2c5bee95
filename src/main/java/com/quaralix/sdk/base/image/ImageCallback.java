/*
 * Image load result: either a result object, or a code with a message.
 */
package com.quaralix.sdk.base.image;

// 图片加载结果
public interface ImageCallback {
    void onSuccess(Object result);

    void onFailure(int code, String message);
}
