/*
 * Null-tolerant accessors read fields from an ad's nested adInfo, detail, link and appInfo
 * objects, each returning a fixed default (0, 1 or null) when any object on the path is missing,
 * so callers never check the chain themselves. createPlayer builds a media player around a URL
 * routed through a shared proxy loader, and falls back to the raw URL on any failure.
 * checkAppInstalled decides by action type whether a required app is present and, when it is not,
 * hands the ad to AdRequestHelper. The two JSON helpers turn arrays into lists, returning null
 * rather than an empty list for missing or empty input.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.video.YoYoMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public final class AdUtils {

    public static int getMediaType(AdDataImpl ad) {
        return ad != null && ad.adInfo != null ? ad.adInfo.mediaType : 0;
    }

    public static int getPrice(AdDataImpl ad) {
        return ad != null && ad.adInfo != null ? ad.adInfo.price : 0;
    }

    public static int getSubType(AdDataImpl ad) {
        // Sub type is read only for ads whose type is 2; any other type, including the default 1
        // for a missing ad, yields 0.
        return getAdType(ad) == 2
                && ad != null
                && ad.adInfo != null
                && ad.adInfo.detail != null
                    ? ad.adInfo.detail.subType
                    : 0;
    }

    public static int getAdType(AdDataImpl ad) {
        // A missing ad or adInfo counts as type 1, not 0, unlike the other numeric accessors.
        return ad != null && ad.adInfo != null ? ad.adInfo.adType : 1;
    }

    public static String getAdUrl(AdDataImpl ad) {
        if (ad != null && ad.adInfo != null && ad.adInfo.detail != null) {
            String url = ad.adInfo.detail.url;
            if (!TextUtils.isEmpty(url)) {
                return url;
            }

            // An empty primary URL falls back to the first backup URL; with no backups, or an
            // empty backup list, the result is null.
            List<String> backupUrls = ad.adInfo.detail.backupUrls;
            if (backupUrls != null && !backupUrls.isEmpty()) {
                return backupUrls.get(0);
            }
        }
        return null;
    }

    public static String getPackageName(AdDataImpl ad) {
        String packageName = null;
        if (ad != null && ad.adInfo != null) {
            if (ad.adInfo.link != null) {
                packageName = ad.adInfo.link.packageName;
            }
            // The link's package name wins; detail's is used only when link is absent or its name
            // is empty.
            if (TextUtils.isEmpty(packageName) && ad.adInfo.detail != null) {
                packageName = ad.adInfo.detail.packageName;
            }
        }
        return packageName;
    }

    public static String getDeepLink(AdDataImpl ad) {
        return ad != null && ad.adInfo != null && ad.adInfo.link != null
                ? ad.adInfo.link.deepLink : null;
    }

    public static AdTarget getExtraInfo(AdDataImpl ad) {
        return ad != null && ad.adInfo != null ? ad.adInfo.target : null;
    }

    /**
     * Returns the name field of detail.appInfo, or null when any object on that path is missing.
     */
    public static String getVideoUrl(AdDataImpl ad) {
        return ad != null && ad.adInfo != null
                && ad.adInfo.detail != null && ad.adInfo.detail.appInfo != null
                    ? ad.adInfo.detail.appInfo.name : null;
    }

    public static int getIntOrDefault(AdDataImpl ad, int defValue) {
        return ad != null && ad.adInfo != null ? ad.adInfo.id : defValue;
    }

    public static YoYoMediaPlayer createPlayer(String url, final ResultCallback<Integer> contributorCallback) {
        // An empty URL skips the proxy and goes straight to the player.
        if (TextUtils.isEmpty(url)) {
            return new YoYoMediaPlayer(url);
        }
        try {
            ProxyUrlLoader loader = ProxyUrlLoader.SingletonHolder.INSTANCE;
            AtomicBoolean flag = ProxyCacheFlags.flag;
            // The proxy loader may rewrite the URL so playback goes through it;
            // contributorCallback is handed to the loader unchanged.
            String rewritten = loader.getProxyUrl(ContextUtil.getContext(), url
                    , contributorCallback);
            return new YoYoMediaPlayer(rewritten);
        } catch (Throwable e) {
            return new YoYoMediaPlayer(url);
        }
    }

    public static boolean isListenerSet(ListenerProxy listener) {
        return listener instanceof ListenerProxy && listener.listener != null;
    }

    /**
     * Returns true when the action type needs no app or the needed app is installed; a false
     * result from an install check also triggers AdRequestHelper.requestAd with the same position,
     * params and data, while action 3 without a fallback URL returns false with no request.
     */
    public static boolean checkAppInstalled(Context context, String pos, AdParams adParams
            , AdData data) {
        boolean check;
        switch (data.actionType) {
            case 3:
                // Package name comes from link first, then detail, the same order as
                // getPackageName.
                String packageName = data.link != null ? data.link.packageName : null;
                if (TextUtils.isEmpty(packageName) && data.detail != null) {
                    packageName = data.detail.packageName;
                }
                String backupUrl = data.detail != null ? data.detail.fallbackUrl : null;
                if (TextUtils.isEmpty(backupUrl)) {
                    check = false;
                    break;
                }

                Context appContext = ContextUtil.getContext(context);
                check = ApkInstaller.isPackageInstalled(appContext, packageName);
                if (!check) {
                    AdRequestHelper.requestAd(pos, adParams, data);
                }
                break;
            case 5:
            case 6:
                // These action types need WeChat to be installed
                appContext = ContextUtil.getContext(context);
                // appContext was declared in case 3, whose scope spans the whole switch, so here
                // it is only assigned.
                check = ApkInstaller.isPackageInstalled(appContext, "com.tencent.mm");
                if (!check) {
                    AdRequestHelper.requestAd(pos, adParams, data);
                }
                break;
            default:
                // Any other action type is treated as needing no installed app.
                check = true;
        }
        return check;
    }

    public static List<Integer> parseIntList(JSONArray array) {
        // Null or empty arrays give null, so callers must null-check rather than iterate.
        if (array == null || array.length() < 1) {
            return null;
        }

        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optInt yields 0 for entries that cannot be read as numbers, so the result always has
            // one element per array slot.
            result.add(array.optInt(i));
        }
        return result;
    }

    public static List<String> parseStringList(JSONArray array) {
        if (array == null || array.length() < 1) {
            return null;
        }

        List<String> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optString stores each entry as a string, keeping the list the same length as the
            // array.
            result.add(array.optString(i));
        }
        return result;
    }
}
