/*
 * Receives download state changes so that an ad's action button can show them.
 */
package com.quaralix.sdk;

// 广告按钮随下载状态更新
public interface ActionCallback {
    void updateButtonText(String text);

    void downloadStart();

    void downloadProgress(int progress);

    void downloadPause();

    void downloadComplete();

    void downloadError();
}
