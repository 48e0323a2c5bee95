/*
 * Only writes a verbose log of the URL and listener; it keeps no registry.
 */
package com.quaralix.sdk;

// 记录缓存进度监听的注册与移除
public final class ProxyTracker {

    public static void track(ProgressCallback listener, String url) {
        SdkLog.logVerbose("video-cache：", url, " listener=", listener);
    }
}
