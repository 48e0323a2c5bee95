// Stand-in for the Pangle/GroMore ad SDK: initialises and answers no ad.
package com.bytedance.sdk.openadsdk;

/**
 * The real TTAdManager also creates ad loaders such as createAdNative, but this stub only reports
 * a version.
 */
public interface TTAdManager {
    String getSDKVersion();
}
