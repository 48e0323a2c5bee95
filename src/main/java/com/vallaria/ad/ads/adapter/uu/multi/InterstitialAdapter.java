/*
 * Loads one YoMoreAd interstitial for a mediation interstitial slot and bridges it back to
 * mediation. It follows the same path as the full-video adapter: pre-checks, a one-ad request, a
 * load result with or without a price, and bid results passed to the SDK. Shown, clicked and
 * closed events become interstitial callbacks, and a skipped video is also reported as a close;
 * video completion is only logged.
 */
package com.vallaria.ad.ads.adapter.uu.multi;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.InterstitialAd;
import com.quaralix.sdk.core.scene.InterstitialInteractionListener;
import com.quaralix.sdk.core.scene.InterstitialLoadListener;

import java.util.List;
import java.util.Map;

public class InterstitialAdapter extends MediationCustomInterstitialLoader {
    /**
     * Holds the ad from the last successful load. showAd and receiveBidResult need it and do
     * nothing while it is null, which onDestroy sets it back to.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Becomes true with the first successful load and is never reset.
     */
    private boolean isAdLoadSuccess = false;

    /**
     * Mediation bidding type 1 means the price must go with callLoadSuccess.
     */
    public boolean isClientBidding() {
        // 1: 客户端bidding, 0:服务端bidding
        return getBiddingType() == 1;
    }

    /**
     * The config, the init code and the Activity are checked before any request; these failures
     * use their own codes and skip GmReportUtils.
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig gmCustomServiceConfig) {
        if(null == gmCustomServiceConfig || null == adSlot) {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY, "配置为空");
            XLog.d(AdapterConfig.TAG, "Interstitial " + "配置为空");
            return;
        }

        int initCode = AdapterConfig.getsInitCode();
        // Loads are refused until AdapterConfig has recorded CODE_SUCCESS, and the recorded code
        // is passed on, such as CODE_DISABLE for a disabled source.
        if (initCode != GmConstant.CODE_SUCCESS) {
            callLoadFail(initCode, "YoYo sdk 没有初始化完成");
            XLog.d(AdapterConfig.TAG, "Interstitial " + "没有初始化完成, initCode = " + initCode);
            return;
        }

        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        // A non-Activity context or a finishing Activity fails with CODE_NOT_ACTIVITY.
        if (activity == null || activity.isFinishing()) {
            callLoadFail(GmConstant.CODE_NOT_ACTIVITY, "不是activity");
            XLog.d(AdapterConfig.TAG, "Interstitial " + "不是activity");
            return;
        }

        // 聚合广告id
        int positionId = 0;
        // The mediation position id, default 0, is read only for failure reports and must be
        // stored as an Integer.
        if(adSlot.getMediationAdSlot() != null) {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            if(extraObject != null && extraObject.containsKey("positionId")) {
                positionId = (int) extraObject.get("positionId");
            }
        }

        String adid = gmCustomServiceConfig.getADNNetworkSlotId();

        XLog.d(AdapterConfig.TAG, "Interstitial " + "load adid = " + adid);

        int finalPositionId = positionId;
        // adid is the network slot id from mediation, and exactly one ad is asked for.
        YoMoreAd.loadInterstitialAd(activity, AdParams.newBuilder().setAdId(adid).setAdCount(1).build(), new InterstitialLoadListener() {
            @Override
            public void onLoaded(List<InterstitialAd> ad) {
                // A missing ad is reported as CODE_NO_AD to both mediation and GmReportUtils.
                if(ad == null || ad.size() <= 0 || ad.get(0) == null) {
                    XLog.d(AdapterConfig.TAG, "FullVideo " + "onAdFailed " + "ad list is null");
                    callLoadFail(GmConstant.CODE_NO_AD, "ad list is null");
                    GmReportUtils.adFailed(finalPositionId, adid, GmConstant.CODE_NO_AD, "ad list is null", "YoYo", "新插屏");
                } else {
                    mInterstitialAd = ad.get(0);
                    isAdLoadSuccess = true;
                    XLog.d(AdapterConfig.TAG, "FullVideo " + "onAdReady");
                    // With client bidding, the SDK ad's price is reported; otherwise load success
                    // carries no price.
                    if(isClientBidding()) { // 1:客户端bidding, 0:服务端bidding
                        double price = 0.0f;
                        if(mInterstitialAd!= null) {
                            price = mInterstitialAd.getPrice();
                        }
                        //bidding广告的ecpm，bidding广告必须回传，单位为分
                        callLoadSuccess(price);
                    } else {
                        //广告load成功回调
                        callLoadSuccess();
                    }

                    // Maps SDK events to interstitial callbacks; show failure, video start and
                    // video error are not forwarded.
                    mInterstitialAd.setInteractionListener(new InterstitialInteractionListener() {

                        @Override
                        public void onAdShowFail(int code, String msg) {
                            //广告物料展示失败
                        }

                        @Override
                        public void onAdShowed() {
                            //广告展示回调
                            XLog.d(AdapterConfig.TAG, "FullVideo " + "onAdShow");
                            callInterstitialShow();
                        }

                        @Override
                        public void onAdClicked() {
                            //广告位点击回调
                            XLog.d(AdapterConfig.TAG, "FullVideo " + "onAdClick");
                            callInterstitialAdClick();
                        }

                        @Override
                        public void onAdClosed() {
                            //广告关闭回调
                            XLog.d(AdapterConfig.TAG, "FullVideo " + "onAdClose");
                            callInterstitialClosed();
                        }

                        @Override
                        public void onVideoStart() {
                            //视频开始播放
                        }

                        @Override
                        public void onVideoComplete() {
                            //视频播放完毕
                            XLog.d(AdapterConfig.TAG, "FullVideo " + "onVideoCompletion");
                        }

                        // A skipped video counts as a close, so mediation sees the ad closed once
                        // the user skips.
                        @Override
                        public void onVideoSkipped() {
                            //跳过视频
                            callInterstitialClosed();
                        }

                        @Override
                        public void onVideoError(int i, String s) {
                            //视频播放失败
                        }
                    });
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // The SDK's own code and message are passed unchanged to mediation and
                // GmReportUtils.
                XLog.d(AdapterConfig.TAG, "FullVideo " + "onAdFailed " + msg);
                callLoadFail(code, msg);
                GmReportUtils.adFailed(finalPositionId, adid, code, msg, "YoYo", "新插屏");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the ad reference only; isAdLoadSuccess keeps its value.
        if(mInterstitialAd != null) {
            mInterstitialAd = null;
        }
    }

    /**
     * On a win, bidWin gets the winner price cut to an int. On a loss for a loaded ad, mediation
     * reason 1 or 2 is passed through and others become 10001. For example, a loss with loseReason
     * 1 and winnerPrice 88.6 calls bidLoss(1, "other", 88).
     */
    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        XLog.d(AdapterConfig.TAG, "Interstitial " + "receiveBidResult win = " + win + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);
        //回传竞价结果，参数为：bidding广告，胜出，胜出广告的ecpm，单位为分
        if(mInterstitialAd != null) {
            if(win) {
                mInterstitialAd.bidWin("other", (int) winnerPrice);
            } else {
                //该条广告竞价失败时的竞胜方价格和竞败方原因
                int reason = 10001;
                if (loseReason == 1) { // 1:价格低，
                    reason = 1;
                } else if(loseReason == 2 || !isAdLoadSuccess) {
                    reason = 2;
                }
                mInterstitialAd.bidLoss(reason, "other", (int) winnerPrice);
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing when no ad is held.
        if(mInterstitialAd != null) {
            XLog.d(AdapterConfig.TAG, "Interstitial " + "showAd activity = " + activity);

            mInterstitialAd.show(activity);
        }
    }
}
