/*
 * Static readers over a YoDataProxy that return a default when the proxy is null, so view and
 * interaction code need no null checks of their own. The defaults are 0 for numbers, null for
 * strings and 10.0 for sensitivity, the same default AdData uses. Most readers pass one getter
 * through; the few below also pick a motion, choose between two values or reach into the raw
 * AdData.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.impl.view.YoDataProxy;

import java.util.List;

// 从广告数据读取视图与交互所需的取值；数据为空时给默认值
public final class AdDataUtil {

    public static int getAdType(YoDataProxy data) {
        return data != null ? data.getAdType() : 0;
    }

    public static int getAdStyle(YoDataProxy data) {
        return data != null ? data.getAdStyle() : 0;
    }

    /**
     * 1, 3 and 4 (splash, reward, interstitial) fill their container; others wrap their content.
     */
    public static int getDisplayType(YoDataProxy data) {
        // Simply returns the ad type, so the display type and getAdType always agree.
        return getAdType(data);
    }

    public static int getSubStyle(YoDataProxy data) {
        // Only an AdDataImpl exposes the raw AdData. Any other proxy, or null, gives 0, as does an
        // ad without a detail.
        if (data instanceof AdDataImpl) {
            AdData ad = ((AdDataImpl) data).adInfo;
            return ad != null && ad.detail != null ? ad.detail.subType : 0;
        }
        return 0;
    }

    public static String getDownloadUrl(YoDataProxy data) {
        return data != null ? data.getProductDownloadUrl() : null;
    }

    public static String getDeepLink(YoDataProxy data) {
        return data != null ? data.getTargetDeepLink() : null;
    }

    public static String getPackageName(YoDataProxy data) {
        return data != null ? data.getProductPackageName() : null;
    }

    public static int getLocalDownloadType(YoDataProxy data) {
        return data != null ? data.getTargetDownloadLocalType() : 0;
    }

    public static int getInteractionType(YoDataProxy data) {
        return data != null ? data.getInteractionType() : 0;
    }

    public static double getSensitivity(YoDataProxy data) {
        return data != null ? data.getSensitivity() : 10.0;
    }

    public static int getSlideFlag(YoDataProxy data) {
        // The flag is the ad's slide pixel value passed through unchanged; 0 when the proxy is
        // null.
        return data != null ? data.getSlidePx() : 0;
    }

    public static int getLimitCount(YoDataProxy data) {
        return data != null ? data.getInteractionLimitCount() : 0;
    }

    public static int getClickMode(YoDataProxy data) {
        // The click mode is the detail's click scope.
        return data != null ? data.getClickScope() : 0;
    }

    /**
     * The first motion's type, or 0 without motions.
     */
    public static int getMotionType(YoDataProxy data) {
        List<Motion> motions = data != null ? data.getMotionList() : null;
        // Only the first motion counts; later ones are ignored, and a null or empty list gives 0.
        return motions != null && !motions.isEmpty() ? motions.get(0).getType() : 0;
    }

    public static int getNotificationType(YoDataProxy data) {
        return data != null ? data.getNotificationType() : 0;
    }

    public static String getNotifyTitle(YoDataProxy data) {
        if (data == null) {
            return null;
        }
        String name = data.getProductName();
        // The product name comes first; the title is used only when that name is null. For
        // example, a product named Maps with the title "Try it" gives Maps.
        return name != null ? name : data.getTitle();
    }

    public static String getNotifyContent(YoDataProxy data) {
        return data != null ? data.getDescription() : null;
    }
}
