/*
 * Same four signatures as CommonInteractionListener's video defaults, but it implements no
 * interface, and every body is empty.
 */
package com.quaralix.sdk.core.impl;

// 视频播放回调，按需覆写
public class AdVideoInteractionListenerSimple {
    public void onVideoStart() {
    }

    public void onVideoComplete() {
    }

    public void onVideoSkipped() {
    }

    public void onVideoError(int errCode, String errMsg) {
    }
}
