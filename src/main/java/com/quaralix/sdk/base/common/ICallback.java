/*
 * Callback that receives a single result value.
 */
package com.quaralix.sdk.base.common;

// 单值结果回调
public interface ICallback<T> {
    void onResult(T result);
}
