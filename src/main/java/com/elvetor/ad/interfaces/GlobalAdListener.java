/*
 * Declares one callback per stage of a request and of the ad it yields, each given that request's
 * SdkInfo: start and end, success or failure, the received ad or list, show, click, close and
 * reward. canShowAd is the only method that returns a value.
 */
package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

import java.util.List;

/** Hears every request of every AdFactory (reporting, attribution). */
public interface GlobalAdListener {
    void onRequestStart(SdkInfo info);

    void onRequestEnd(SdkInfo info);

    void onAdSuccess(SdkInfo info);

    void onAdFailed(SdkInfo info, String error);

    void onAdReceived(SdkInfo info, YyAd yyAd);

    void onAdListReceived(SdkInfo info, List<YyAd> list);

    boolean canShowAd(SdkInfo info);

    void onAdShow(SdkInfo info);

    void onAdClick(SdkInfo info);

    void onAdClose(SdkInfo info, boolean isUserInteraction);

    void onRewardVerified(SdkInfo info);
}
