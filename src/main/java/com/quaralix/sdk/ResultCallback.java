/*
 * Asynchronous result callback; onFailure is optional and does nothing unless overridden.
 */
package com.quaralix.sdk;

// 异步结果回调
public interface ResultCallback<T> {
    void onSuccess(T value);

    default void onFailure(int code, String msg) {
    }
}
