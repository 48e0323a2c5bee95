/*
 * Process-wide download settings held in a singleton, plus a static log level.
 */
package com.quaralix.sdk;

// 下载模块配置
public final class DownloadConfig {

    /**
     * Log level of the download module's own messages (0 off).
     */
    public static int value;

    /**
     * Read when a DownloadDispatcher is constructed, so a later change does not resize an existing
     * pool.
     */
    public int maxThreads = 3;
    public boolean headMethodEnabled;
    public long handoverDelayMs = 2000L;

    public static DownloadConfig getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that thread-safe.
     */
    public static final class Holder {
        public static final DownloadConfig INSTANCE = new DownloadConfig();
    }
}
