/*
 * Logs the failure code and message, then passes both to the handler if there is one; with a null
 * handler only the log remains.
 */
package com.quaralix.sdk;

// 接口失败回调的统一出口
public final class ApiCallbacks {

    public static void notifyFailure(JsonResponseHandler<?> handler, int code, String message) {
        SdkLog.logError(null, "request failed: code=", code, ", msg=", message);
        if (handler != null) {
            handler.onFailure(code, message);
        }
    }
}
