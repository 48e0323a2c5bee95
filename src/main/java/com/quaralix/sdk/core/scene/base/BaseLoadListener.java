/*
 * Both callbacks default to no-ops, so implementers override only the ones they need.
 */
package com.quaralix.sdk.core.scene.base;

// 广告素材准备结果
public interface BaseLoadListener<A> {
    default void onAdReady(A ad) {
    }

    default void onAdPrepareFail(A ad, int code, String msg) {
    }
}
