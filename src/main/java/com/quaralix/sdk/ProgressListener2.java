/*
 * Progress callback with a current and a total value; countdowns read current as the time left.
 */
package com.quaralix.sdk;

// 播放进度（毫秒）
public interface ProgressListener2 {
    void onProgress(int current, int total);
}
