/*
 * Only @JavascriptInterface methods are callable from page script; log just writes a verbose line.
 */
package com.quaralix.sdk.core.view;

import android.webkit.JavascriptInterface;

import com.quaralix.sdk.SdkLog;

// 落地页 JS 桥：页面可调用的方法
public class WebInterface {

    @JavascriptInterface
    public void log(String message) {
        SdkLog.logVerbose("WebInterface: ", message);
    }
}
