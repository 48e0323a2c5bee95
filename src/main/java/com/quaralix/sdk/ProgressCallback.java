/*
 * Callback that receives the file being cached and its percentage.
 */
package com.quaralix.sdk;

import java.io.File;

// 缓存进度（百分比）
public interface ProgressCallback {
    void onProgress(File file, int progress);
}
