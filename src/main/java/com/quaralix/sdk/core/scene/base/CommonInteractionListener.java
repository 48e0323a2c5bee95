/*
 * Show, show-fail, click and close must be implemented; the four video callbacks default to
 * no-ops, so formats without video can ignore them.
 */
package com.quaralix.sdk.core.scene.base;

// 展示、点击、关闭与视频播放回调
public interface CommonInteractionListener extends BaseInteractionListener {
    void onAdShowed();

    void onAdShowFail(int code, String msg);

    void onAdClicked();

    void onAdClosed();

    default void onVideoStart() {
    }

    default void onVideoComplete() {
    }

    default void onVideoSkipped() {
    }

    default void onVideoError(int code, String msg) {
    }
}
