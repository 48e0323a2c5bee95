/*
 * Pairs an ad object with its request's SdkInfo; it overrides no YyAd method, so it gives no view
 * and show returns false.
 */
package com.elvetor.ad.oppo;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

/** An OPPO ad (template view, interstitial or reward video) as the mediation hands it on. */
class OppoAdWrapper extends YyAd {
    final SdkInfo sdkInfo;
    final Object ad;

    OppoAdWrapper(SdkInfo sdkInfo, Object ad) {
        this.sdkInfo = sdkInfo;
        this.ad = ad;
    }
}
