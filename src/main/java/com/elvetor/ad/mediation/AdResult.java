/*
 * Carries one successful mediation result: the config it was requested with, its SdkInfo (which
 * AdAggregator ranks by eCPM), and either a single ad or a list of ads.
 */
package com.elvetor.ad.mediation;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

import java.util.List;

/**
 * 广告请求的相关数据
 */
public class AdResult {
    private final AdConfigBean config;
    private final YyAd ad;
    private final List<YyAd> ads;
    private final SdkInfo sdkInfo;

    public AdResult(AdConfigBean config, YyAd ad, SdkInfo sdkInfo) {
        this.config = config;
        this.ad = ad;
        // Each constructor fills exactly one of ad and ads and sets the other to null, so callers
        // must check which one is present.
        this.ads = null;
        this.sdkInfo = sdkInfo;
    }

    public AdConfigBean getConfig() {
        return config;
    }

    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public YyAd getAd() {
        return ad;
    }

    public List<YyAd> getAds() {
        return ads;
    }

    public AdResult(AdConfigBean config, List<YyAd> ads, SdkInfo sdkInfo) {
        this.config = config;
        this.ads = ads;
        this.ad = null;
        this.sdkInfo = sdkInfo;
    }
}
