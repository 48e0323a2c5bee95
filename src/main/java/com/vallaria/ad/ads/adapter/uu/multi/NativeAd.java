/*
 * Wraps a loaded ad-network ad as a mediation custom native ad, in one of two modes chosen by the
 * constructor. Given a self-render ad, the constructor copies its app info, text, icon and images
 * into the mediation fields. Later, registerView puts the network's media view into the host
 * layout and registers the click views. Given a feed ad, the object is marked express and
 * getExpressView supplies the network-rendered view. Bid results relayed by the loader reach the
 * feed ad through notifyRankWin and notifyRankLoss, and onDestroy releases whichever ad is held.
 */
package com.vallaria.ad.ads.adapter.uu.multi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elvetor.ad.confusion.AdSourceInitManager;
import com.elvetor.ad.utils.XLog;
import com.quaralix.sdk.core.scene.FeedAd;
import com.quaralix.sdk.core.scene.NativeViewProviderSimple;

import java.util.List;

/**
 * 自定义原生广告
 */
public class NativeAd extends MediationCustomNativeAd {

    /**
     * Set only by the self-render constructor with a non-null ad. A null ad leaves every mediation
     * field unset and this field null, so registerView and its destroy step then do nothing.
     */
    private com.quaralix.sdk.core.scene.NativeAd mNativeAd;

    /**
     * Non-null only in express mode; getExpressView, the bid notifications and onDestroy all test
     * it to know which mode is active.
     */
    private FeedAd mFeedAd = null;

    public NativeAd(com.quaralix.sdk.core.scene.NativeAd nativeAd) {
        if (nativeAd != null) {
            this.mNativeAd = nativeAd;
            MediationNativeAdAppInfo mediationNativeAdAppInfo = new MediationNativeAdAppInfo();
            mediationNativeAdAppInfo.setAppName(nativeAd.getProductName());
            mediationNativeAdAppInfo.setAuthorName(nativeAd.getProductDeveloper());
            mediationNativeAdAppInfo.setPackageSizeBytes(nativeAd.getProductFileSize());
            mediationNativeAdAppInfo.setPermissionsUrl(nativeAd.getProductPermissionUrl());
            mediationNativeAdAppInfo.setPrivacyAgreement(nativeAd.getProductPrivacyUrl());
            mediationNativeAdAppInfo.setVersionName(nativeAd.getProductVersionName());
            setNativeAdAppInfo(mediationNativeAdAppInfo);
            //广告标题
            setTitle(nativeAd.getTitle());
            //广告描述
            setDescription(nativeAd.getDescription());
            //创意类型文案
            setActionText(nativeAd.getButtonText());
            //安装包图标地址
            setIconUrl(nativeAd.getProductIconUrl());
            //配图地址
            setImageList(nativeAd.getImageUrlList());
            //广告来源
            setSource(nativeAd.getSource());
        }
    }

    public NativeAd(FeedAd feedAd) {
        // Express mode copies no text or image fields; the ad's view comes only from
        // getExpressView.
        setExpressAd(true);
        mFeedAd = feedAd;
    }

    /**
     * Built once on the first request and reused, so repeated getExpressView calls return the same
     * container rather than asking the SDK for a new view each time.
     */
    private FrameLayout mAdContent;
    @Override
    public View getExpressView() {
        if (mFeedAd != null) {
            if (mAdContent == null) {
                // Uses the application context held by AdSourceInitManager, so no Activity is
                // needed. The container fills the width and wraps the network view's height.
                mAdContent = new FrameLayout(AdSourceInitManager.application);
                mAdContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mAdContent.removeAllViews();
                View adView = mFeedAd.getAdView(AdSourceInitManager.application, mAdContent);
                mAdContent.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return mAdContent;
        }
        // Self-render ads, and express ads after onDestroy has cleared mFeedAd, have no express
        // view.
        return null;
    }

    /**
     * 移除模板广告视图
     */
    public void callAdClosed() {
        try {
            // If the container is attached, it is detached from its parent; otherwise only its
            // children are removed. Any exception thrown here is swallowed.
            if (mAdContent != null && mAdContent.getParent() instanceof ViewGroup) {
                ((ViewGroup) mAdContent.getParent()).removeView(mAdContent);
            } else if (mAdContent != null) {
                mAdContent.removeAllViews();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 通知广告竞败 【客户端竞价】
     * @param loseReason 广告竞败原因
     * @param extra 用于扩展的信息拓展
     * @param winnerEcpm 胜出的 ecpm
     */
    public void notifyRankLoss(int loseReason, String extra, int winnerEcpm) {
        XLog.d(AdapterConfig.TAG, "Splash receiveBidResult winnerPrice = " + winnerEcpm  + ", loseReason = " + loseReason);
        if(mFeedAd!=null){
            // Maps the loss reason: 1 and 2 pass through and any other value becomes 10001.
            // Example: the loader already passes 10001, which falls to the default and stays
            // 10001, so mapping twice gives the same result.
            int reason = 10001;
            switch (loseReason){
                case 1:
                    reason = 1;
                    break;
                case 2:
                    reason = 2;
                    break;
            }
            // The winner's eCPM is forwarded as given, with the fixed tag "other"; self-render ads
            // ignore bid results.
            mFeedAd.bidLoss(reason,"other",winnerEcpm);
        }
    }

    /**
     * 通知广告胜出 【客户端竞价】
     * @param myBestEcpm 胜出的ecpm
     */
    public void notifyRankWin(int myBestEcpm) {
        if(mFeedAd!=null){
            mFeedAd.bidWin("other",myBestEcpm);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each held ad is destroyed once and its reference cleared, so a second onDestroy does
        // nothing and getExpressView then returns null.
        if(mFeedAd!=null){
            mFeedAd.destroy();
            mFeedAd = null;
        }
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViewList, List<View> creativeViewList, List<View> otherView, MediationViewBinder viewBinder) {
        if (mNativeAd != null) {
            // The container must be a FrameLayout, since it is cast before the lookup; the media
            // slot is found by the binder's mediaViewId.
            FrameLayout mediaViewLayout = (FrameLayout) ((FrameLayout) container).findViewById(viewBinder.mediaViewId);
            if (mediaViewLayout != null) {
                View adView = mNativeAd.getAdvanceView(activity, container);
                // Old children are cleared first, so repeated registration leaves exactly one
                // network view filling the slot.
                mediaViewLayout.removeAllViews();
                mediaViewLayout.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // Click and creative views reach the SDK through a provider that returns the
            // framework's lists unchanged.
            mNativeAd.registerViewForInteraction(container, new NativeViewProviderSimple() {
                @Override
                public List<View> getClickViewList() {
                    return clickViewList;
                }

                @Override
                public List<View> getCreativeViewList() {
                    return creativeViewList;
                }
            });
        }
    }

    @Override
    public void render() {
        super.render();
    }
}
