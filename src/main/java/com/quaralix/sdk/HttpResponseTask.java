/*
 * Runnable that hands a stored response text to a callback; it does nothing when the callback is
 * null.
 */
package com.quaralix.sdk;

// 把响应文本交给回调
public final class HttpResponseTask implements Runnable {
    public final HttpClient.HttpCallback callback;
    public final String response;

    public HttpResponseTask(HttpClient.HttpCallback callback, String response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
