/*
 * Declares what a caller can ask of the mediation for any kind of ad. Each load method takes a
 * RequestAdInfo and answers through a listener that fits its result: a list listener for native
 * and draw feeds, a single-ad listener for interstitials, a reward listener for reward video and a
 * match listener for splash, which alone also needs an Activity.
 */
package com.elvetor.ad.main;

import android.app.Activity;
import android.view.ViewGroup;

import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.interfaces.ActivityAdListener;
import com.elvetor.ad.interfaces.AdListReceiveListener;
import com.elvetor.ad.interfaces.AdMatchListener;
import com.elvetor.ad.interfaces.AdReceiveListener;
import com.elvetor.ad.interfaces.RewardVideoAdListener;

import java.util.Map;

/** Every kind of ad the mediation can load. */
public interface IAdFactory {
    void destroy();

    String getSdkVersion();

    String getSource();

    /**
     * Banner alone takes an ActivityAdListener and, like splash, a container view.
     */
    void loadBannerAd(ViewGroup adContainer, RequestAdInfo requestAdInfo, ActivityAdListener listener);

    void loadExpressDrawFeedAd(RequestAdInfo requestAdInfo, AdListReceiveListener listener);

    void loadInteractionAd(RequestAdInfo requestAdInfo, AdReceiveListener listener);

    void loadNativeAd(RequestAdInfo requestAdInfo, AdListReceiveListener listener);

    void loadNewInteractionAd(RequestAdInfo requestAdInfo, AdReceiveListener listener);

    void loadRewardVideoAd(RequestAdInfo requestAdInfo, RewardVideoAdListener listener);

    void loadSplashAd(Activity activity, RequestAdInfo requestAdInfo, ViewGroup adContainer, AdMatchListener listener);

    void setCustomData(Map<String, String> map);

    void setDisableAdSource(int disableAdSource);
}
