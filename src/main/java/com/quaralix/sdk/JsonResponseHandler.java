/*
 * Untyped response callback; neither method uses the type parameter T.
 */
package com.quaralix.sdk;

// 接口请求结果：onSuccess 收到解析后的响应（JSONObject 或 Bitmap）
public interface JsonResponseHandler<T> {
    void onSuccess(Object response);

    void onFailure(int code, String message);
}
