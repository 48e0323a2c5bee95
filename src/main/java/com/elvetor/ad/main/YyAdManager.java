/*
 * Keeps one static string that the app sets and the sources read, plus the callback type for the
 * end of source start-up.
 */
package com.elvetor.ad.main;

import java.util.Map;

/** Settings shared by the mediation and its sources: the WeChat app id used for mini-program ads. */
public class YyAdManager {
    private static String wxAppId = "";

    public static String getWxAppId() {
        return wxAppId;
    }

    public static void setWxAppId(String appId) {
        // Null becomes an empty string, so getWxAppId never returns null.
        wxAppId = appId == null ? "" : appId;
    }

    /** Told once the ad sources have been started, with each source's start-up time in ms. */
    public interface IAdInitCallBack {
        void initEnd(Map<String, Long> initTimes);
    }
}
