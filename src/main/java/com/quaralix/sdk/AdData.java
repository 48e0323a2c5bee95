package com.quaralix.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * One ad as the server answers it: its kind and style, the creative (detail), the app it promotes
 * (productLink, link), the landing target and the tracking URLs (target).
 */
public final class AdData {

    public int id;
    public int adType = 1;
    public int mediaType;
    public int actionType;
    public int price;
    public int targetType = 1;
    public int targetLandType = 1;
    public long targetDeepLinkCheckTime = 1000L;
    public int deeplinkCheckSkip;
    public int clickVerifyType;
    public int showVerifyType;
    public List<Integer> clickIgnoreTypes;
    public long clickDelay;
    public int closeType;
    public int interactionType;
    public int interactionLimitCount;
    public int notificationType;
    public double sensitivity = 10.0;
    public int slidePx;
    public int touchRate;
    public String wechatPath;
    public String wechatExtData;
    public String wechatSourceId;
    public List<Motion> motions;
    public Detail detail;
    public ProductLink productLink;
    public Link link;
    public AdTarget target;

    public static final class Detail {
        public String title;
        public String description;
        public String url;
        public List<String> backupUrls;
        public String iconUrl;
        public String buttonLabel;
        public int sourceType = 1;
        public int subType;
        public int showCount;
        public int materialType;
        public int materialRetainType;
        public int clickScope;
        public long skipDelay;
        public String durationTipText;
        public String rewardRemainText;
        public List<Integer> rewardTriggerTypes;
        public String downloadUrl;
        public String fallbackUrl;
        public String packageName;
        public String quickLink;
        public String targetDeepLink;
        public String targetLandPageUrl;
        public AppInfo appInfo;
    }

    /**
     * The video creative: name is its URL.
     */
    public static final class AppInfo {
        public String name;
    }

    public static final class ProductLink {
        public String name;
        public String developer;
        public long fileSize = -1L;
        public int versionCode = -1;
        public String versionName;
        public String privacyText;
        public String privacyUrl;
        public String permissionText;
        public String permissionUrl;
        public String functionText;
        public String icpText;
    }

    public static final class Link {
        public String packageName;
        public String deepLink;
    }

    public static AdData parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        AdData ad = new AdData();
        ad.id = json.optInt("id");
        ad.adType = json.optInt("adType", 1);
        ad.mediaType = json.optInt("mediaType");
        ad.actionType = json.optInt("actionType");
        ad.price = json.optInt("price");
        ad.targetType = json.optInt("targetType", 1);
        ad.targetLandType = json.optInt("targetLandType", 1);
        ad.targetDeepLinkCheckTime = json.optLong("targetDeepLinkCheckTime", 1000L);
        ad.deeplinkCheckSkip = json.optInt("deeplinkCheckSkip");
        ad.clickVerifyType = json.optInt("clickVerifyType");
        ad.showVerifyType = json.optInt("showVerifyType");
        ad.clickIgnoreTypes = AdUtils.parseIntList(json.optJSONArray("clickIgnoreTypes"));
        ad.clickDelay = json.optLong("clickDelay");
        ad.closeType = json.optInt("closeType");
        ad.interactionType = json.optInt("interactionType");
        ad.interactionLimitCount = json.optInt("interactionLimitCount");
        ad.notificationType = json.optInt("notificationType");
        ad.sensitivity = json.optDouble("sensitivity", 10.0);
        ad.slidePx = json.optInt("slidePx");
        ad.touchRate = json.optInt("touchRate");
        ad.wechatPath = json.optString("wechatPath", null);
        ad.wechatExtData = json.optString("wechatExtData", null);
        ad.wechatSourceId = json.optString("wechatSourceId", null);
        JSONArray motionArray = json.optJSONArray("motions");
        if (motionArray != null && motionArray.length() > 0) {
            ad.motions = new java.util.ArrayList<>();
            for (int i = 0; i < motionArray.length(); i++) {
                JSONObject m = motionArray.optJSONObject(i);
                if (m == null) {
                    continue;
                }
                Motion motion = new Motion() {
                };
                motion.type = m.optInt("type");
                motion.triggerTime = m.optInt("triggerTime");
                motion.duration = m.optInt("duration");
                ad.motions.add(motion);
            }
        }
        JSONObject d = json.optJSONObject("detail");
        if (d != null) {
            Detail detail = new Detail();
            detail.title = d.optString("title", null);
            detail.description = d.optString("description", null);
            detail.url = d.optString("url", null);
            detail.backupUrls = AdUtils.parseStringList(d.optJSONArray("backupUrls"));
            detail.iconUrl = d.optString("iconUrl", null);
            detail.buttonLabel = d.optString("buttonLabel", null);
            detail.sourceType = d.optInt("sourceType", 1);
            detail.subType = d.optInt("subType");
            detail.showCount = d.optInt("showCount");
            detail.materialType = d.optInt("materialType");
            detail.materialRetainType = d.optInt("materialRetainType");
            detail.clickScope = d.optInt("clickScope");
            detail.skipDelay = d.optLong("skipDelay");
            detail.durationTipText = d.optString("durationTipText", null);
            detail.rewardRemainText = d.optString("rewardRemainText", null);
            detail.rewardTriggerTypes = AdUtils.parseIntList(d.optJSONArray("rewardTriggerTypes"));
            detail.downloadUrl = d.optString("downloadUrl", null);
            detail.fallbackUrl = d.optString("fallbackUrl", null);
            detail.packageName = d.optString("packageName", null);
            detail.quickLink = d.optString("quickLink", null);
            detail.targetDeepLink = d.optString("targetDeepLink", null);
            detail.targetLandPageUrl = d.optString("targetLandPageUrl", null);
            String videoUrl = d.optString("videoUrl", null);
            if (videoUrl != null) {
                detail.appInfo = new AppInfo();
                detail.appInfo.name = videoUrl;
            }
            ad.detail = detail;
        }
        JSONObject p = json.optJSONObject("product");
        if (p != null) {
            ProductLink product = new ProductLink();
            product.name = p.optString("name", null);
            product.developer = p.optString("developer", null);
            product.fileSize = p.optLong("fileSize", -1L);
            product.versionCode = p.optInt("versionCode", -1);
            product.versionName = p.optString("versionName", null);
            product.privacyText = p.optString("privacyText", null);
            product.privacyUrl = p.optString("privacyUrl", null);
            product.permissionText = p.optString("permissionText", null);
            product.permissionUrl = p.optString("permissionUrl", null);
            product.functionText = p.optString("functionText", null);
            product.icpText = p.optString("icpText", null);
            ad.productLink = product;
        }
        JSONObject l = json.optJSONObject("link");
        if (l != null) {
            ad.link = new Link();
            ad.link.packageName = l.optString("packageName", null);
            ad.link.deepLink = l.optString("deepLink", null);
        }
        ad.target = AdTarget.parse(json.optJSONObject("tracking"));
        return ad;
    }
}
