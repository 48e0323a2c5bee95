// Stand-in for the Huawei ads SDK: initialises and answers no ad.
package com.huawei.hms.ads;

public final class HwAds {
    private HwAds() {
    }

    public static String getSDKVersion() {
        // A fixed string here, while the real HwAds gives its SDK's version.
        return "stand-in";
    }
}
