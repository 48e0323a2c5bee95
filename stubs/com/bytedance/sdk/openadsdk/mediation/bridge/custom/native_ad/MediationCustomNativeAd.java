// Stand-in for the Pangle/GroMore ad SDK: initialises and answers no ad.
// MediationCustomNativeAd: one native ad a custom network hands to the mediation, with its texts.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

public abstract class MediationCustomNativeAd {
    private boolean expressAd;
    private double biddingPrice;
    private MediationNativeAdAppInfo nativeAdAppInfo;
    private String title;
    private String description;
    private String actionText;
    private String iconUrl;
    private List<String> imageList;
    private String source;

    public final void setExpressAd(boolean expressAd) {
        this.expressAd = expressAd;
    }

    public final void setBiddingPrice(double biddingPrice) {
        this.biddingPrice = biddingPrice;
    }

    public final void setNativeAdAppInfo(MediationNativeAdAppInfo nativeAdAppInfo) {
        this.nativeAdAppInfo = nativeAdAppInfo;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    /** The template view of an express ad; null for a self-rendered one. */
    public View getExpressView() {
        return null;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViewList, List<View> creativeViewList,
                             List<View> otherView, MediationViewBinder viewBinder) {
    }

    public void render() {
    }

    public void onDestroy() {
    }

    // No mediation runs above the stand-in, so these reports have nobody to tell.
    public final void callAdShow() {
    }

    public final void callAdClick() {
    }

    public final void callDislikeShow() {
    }

    public final void callRenderFail(View view, int code, String message) {
    }
}
