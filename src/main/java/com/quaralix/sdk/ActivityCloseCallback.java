/*
 * Both hooks default to no-ops; implementers override only those they need.
 */
package com.quaralix.sdk;

// 广告关闭后的收尾：关闭承载页面，释放视图
public interface ActivityCloseCallback {
    default void finishActivity() {
    }

    default void onRelease() {
    }
}
