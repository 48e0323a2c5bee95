/*
 * Serves as the base of every ad source. Each load method reports a no-ad error to its listener
 * synchronously, so a subclass overrides only the kinds its network serves and the rest fail at
 * once. Name and version are empty strings until overridden, and the context and customData are
 * stored for subclasses; nothing here reads customData.
 */
package com.elvetor.ad.confusion;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.AdEventListener;
import com.elvetor.ad.interfaces.AdListReceiveListener;
import com.elvetor.ad.interfaces.AdMatchListener;
import com.elvetor.ad.interfaces.AdReceiveListener;
import com.elvetor.ad.interfaces.RewardVideoAdListener;

import java.util.Map;

/**
 * One ad source of the mediation. A source overrides the kinds of ad its network serves; every
 * other kind, and the fallback loader AdFactory uses for sources that did not start, answers
 * "no ad" at once so the waterfall moves on.
 */
public class AdLoaderBase {
    public static final String NO_AD = "no ad";
    /**
     * Null when the no-argument constructor is used.
     */
    protected Context mContext;
    protected Map<String, String> customData;

    public AdLoaderBase() {
    }

    public AdLoaderBase(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public String getSdkVersion() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public void setCustomData(Map<String, String> customData) {
        this.customData = customData;
    }

    /**
     * Every listener kind the load methods take is passed here as an AdEventListener, so one error
     * path serves them all. The SdkInfo comes from the request, or is null when the request is
     * null, and a null listener means nothing is reported.
     */
    protected void noAd(RequestAdInfo requestAdInfo, AdEventListener listener) {
        if (listener != null) {
            SdkInfo sdkInfo = requestAdInfo == null ? null : requestAdInfo.getSdkInfo();
            listener.onAdError(sdkInfo, NO_AD);
        }
    }

    // Each kind answers "no ad" unless the source overrides it.
    public void loadSplashAd(Activity activity, RequestAdInfo requestAdInfo, ViewGroup container, AdMatchListener listener) { noAd(requestAdInfo, listener); }
    public void loadInteractionAd(RequestAdInfo requestAdInfo, AdReceiveListener listener) { noAd(requestAdInfo, listener); }
    public void loadNewInteractionAd(RequestAdInfo requestAdInfo, AdReceiveListener listener) { noAd(requestAdInfo, listener); }
    public void loadRewardVideoAd(RequestAdInfo requestAdInfo, RewardVideoAdListener listener) { noAd(requestAdInfo, listener); }
    public void loadBannerAd(ViewGroup container, RequestAdInfo requestAdInfo, AdEventListener listener) { noAd(requestAdInfo, listener); }
    /** A source that serves only feed (template) ads answers native requests with them. */
    public void loadNativeAd(RequestAdInfo requestAdInfo, AdListReceiveListener listener) { loadFeedAd(requestAdInfo, listener); }

    /**
     * loadNativeAd forwards here, so overriding this method alone makes a source answer both feed
     * and native requests; overriding neither still gives one no-ad error per request.
     */
    public void loadFeedAd(RequestAdInfo requestAdInfo, AdListReceiveListener listener) { noAd(requestAdInfo, listener); }
    public void loadNativeExpressAd(RequestAdInfo requestAdInfo, AdListReceiveListener listener) { noAd(requestAdInfo, listener); }
    public void loadExpressDrawFeedAd(RequestAdInfo requestAdInfo, AdListReceiveListener listener) { noAd(requestAdInfo, listener); }
    public void getExpressAd(RequestAdInfo requestAdInfo, AdListReceiveListener listener) { noAd(requestAdInfo, listener); }

    /**
     * Has nothing to release in the base class; subclasses override it for their own resources.
     */
    public void destroy() {
    }
}
