/*
 * Load callback whose stage hooks default to doing nothing; implementers must provide onSuccess.
 */
package com.quaralix.sdk;

import java.util.List;

/**
 * 广告加载监听器。
 *
 */
public interface AdLoadCallback extends InitCallback {
    default void onStart() {
    }

    default void onProgress(List<AdItem> ads) {
    }

    default void onLoaded(List<AdItem> ads) {}

    /**
     * 广告加载成功回调方法。
     *
     * @param ads 广告对象列表
     */
    void onSuccess(List<AdItem> ads);
}
