/*
 * Sends a tracking GET for one URL on ThreadUtils' global worker thread and only logs the response
 * code or the failure.
 */
package com.quaralix.sdk;

import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ThreadUtils;

import java.net.HttpURLConnection;
import java.net.URL;

// 监测地址上报：对每个地址发一次 GET，结果不回传
public final class TrackUrlSender {

    public static void send(final String url) {
        // Null or empty URLs are dropped before any thread work is queued.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ThreadUtils.runInGlobalWorkThread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // getResponseCode is the call that actually sends the request; the body is never
                // read.
                SdkLog.logVerbose("track: ", url, " -> ", connection.getResponseCode());
            } catch (Throwable e) {
                SdkLog.logVerbose("track failed: ", url);
            } finally {
                if (connection != null) {
                    // Disconnecting in finally releases the connection whether the request
                    // succeeded or threw.
                    connection.disconnect();
                }
            }
        });
    }
}
