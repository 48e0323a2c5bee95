/*
 * Both callbacks are empty defaults, so an implementer overrides only the outcome it handles.
 */
package com.quaralix.sdk;

// 广告素材准备结果
public interface AdListenerHolder<T> {
    default void onAdReady(T item) {
    }

    default void onAdPrepareFail(T item, int code, String msg) {
    }
}
