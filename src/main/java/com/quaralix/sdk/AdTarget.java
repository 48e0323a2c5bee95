/*
 * Turns a tracking JSON object into lists of event URLs plus single win and loss URLs. A null
 * object gives null; anything else always gives a new AdTarget.
 */
package com.quaralix.sdk;

import org.json.JSONObject;

import java.util.List;

// 广告的监测地址：曝光、点击、下载、安装、唤起、竞价结果
public final class AdTarget {
    public List<String> showUrls;
    public List<String> clickUrls;
    public List<String> downloadStartUrls;
    public List<String> downloadCompleteUrls;
    public List<String> downloadErrorUrls;
    public List<String> installStartUrls;
    public List<String> installSuccessUrls;
    public List<String> activeUrls;
    public List<String> deeplinkSuccessUrls;
    public List<String> deeplinkFailUrls;
    public String winUrl;
    public String lossUrl;

    public static AdTarget parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        AdTarget target = new AdTarget();
        // optJSONArray returns null when the key is absent or not an array; what that turns into
        // is left to AdUtils.parseStringList.
        target.showUrls = AdUtils.parseStringList(json.optJSONArray("show"));
        target.clickUrls = AdUtils.parseStringList(json.optJSONArray("click"));
        target.downloadStartUrls = AdUtils.parseStringList(json.optJSONArray("downloadStart"));
        target.downloadCompleteUrls = AdUtils.parseStringList(json.optJSONArray("downloadComplete"));
        target.downloadErrorUrls = AdUtils.parseStringList(json.optJSONArray("downloadError"));
        target.installStartUrls = AdUtils.parseStringList(json.optJSONArray("installStart"));
        target.installSuccessUrls = AdUtils.parseStringList(json.optJSONArray("installSuccess"));
        target.activeUrls = AdUtils.parseStringList(json.optJSONArray("active"));
        target.deeplinkSuccessUrls = AdUtils.parseStringList(json.optJSONArray("deeplinkSuccess"));
        target.deeplinkFailUrls = AdUtils.parseStringList(json.optJSONArray("deeplinkFail"));
        // A missing key yields null rather than an empty string.
        target.winUrl = json.optString("win", null);
        target.lossUrl = json.optString("loss", null);
        return target;
    }
}
