/*
 * Loads one rewarded video from the ad network for the mediation framework and relays its
 * lifecycle. load validates the config, the SDK init state and an Activity context, then requests
 * one ad. The first ad returned is kept in mRewardVideoAd and reported as loaded, with its price
 * when client bidding. It is also given a listener that turns network events into the framework's
 * reward-video callbacks. showAd plays the kept ad, receiveBidResult forwards the bid outcome to
 * it, and onDestroy drops it.
 */
package com.vallaria.ad.ads.adapter.uu.multi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.RewardInteractionListener;
import com.quaralix.sdk.core.scene.RewardLoadListener;
import com.quaralix.sdk.core.scene.RewardVideoAd;

import java.util.List;
import java.util.Map;

/**
 * 自定义激励视频适配器
 */
public class RewardAdapter extends MediationCustomRewardVideoLoader {

    /**
     * Null until a load succeeds and again after onDestroy; showAd and receiveBidResult do nothing
     * while it is null.
     */
    private RewardVideoAd mRewardVideoAd;

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    /**
     * Set once the first ad arrives and never reset.
     */
    private boolean isAdLoadSuccess = false;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Failures return early with exactly one callLoadFail. A missing config or slot fails
        // first, then an unfinished SDK init, whose code is passed on.
        if (serviceConfig == null || adSlot == null) {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY, "配置为空");
            XLog.d(AdapterConfig.TAG, "Reward 配置为空");
            return;
        }
        int initCode = AdapterConfig.getsInitCode();
        if (initCode != GmConstant.CODE_SUCCESS) {
            callLoadFail(initCode, "YoYo sdk 没有初始化完成");
            XLog.d(AdapterConfig.TAG, "Reward 没有初始化完成, initCode = " + initCode);
            return;
        }

        // positionId defaults to 0 and only labels failure reports. A stored value must be an
        // Integer for the unboxing cast to work.
        int positionId = 0;
        if(adSlot.getMediationAdSlot()!=null){
            Map<String,Object> map = adSlot.getMediationAdSlot().getExtraObject();
            if(map!=null && map.containsKey("positionId")){
                positionId = (int) map.get("positionId");
            }
        }

        String adId = serviceConfig.getADNNetworkSlotId();
        XLog.d(AdapterConfig.TAG, "Reward load adid = "+adId);

        // The SDK is given an Activity, so any other context, or an Activity that is already
        // finishing, fails with CODE_NOT_ACTIVITY before any request is made.
        Activity activity = null;
        if(context instanceof Activity){
            activity = (Activity) context;
        }
        if(activity==null || activity.isFinishing()){

            callLoadFail(GmConstant.CODE_NOT_ACTIVITY, "不是activity");
            XLog.d(AdapterConfig.TAG, "Reward 不是activity");
            return;
        }

        // Final copy so the anonymous listeners below can capture it.
        int finalPositionId = positionId;
        YoMoreAd.loadRewardVideoAd(activity, AdParams.newBuilder()
                .setAdId(adId)
                .setAdCount(1)
                .build(), new RewardLoadListener() {
            @Override
            public void onLoaded(List<RewardVideoAd> list) {
                // A null or empty result, or a null first entry, fails with CODE_NO_AD and, unlike
                // the native loader, is also reported to GmReportUtils.
                if(list==null || list.size()<=0 || list.get(0)==null){
                    XLog.d(AdapterConfig.TAG, "Reward ad list is null");
                    callLoadFail(GmConstant.CODE_NO_AD, "ad list is null");
                    GmReportUtils.adFailed(finalPositionId,adId, GmConstant.CODE_NO_AD, "ad list is null", "YoYo", "激励视频");
                    return;
                }
                XLog.d(AdapterConfig.TAG, "Reward onAdReady");
                mRewardVideoAd = list.get(0);
                isAdLoadSuccess = true;
                // With client bidding, the ad's price goes to callLoadSuccess; otherwise success
                // is reported without a price.
                if (isClientBidding()) {
                    callLoadSuccess(mRewardVideoAd!=null ? mRewardVideoAd.getPrice() : 0.0);
                } else {
                    callLoadSuccess();
                }
                mRewardVideoAd.setInteractionListener(new RewardInteractionListener() {
                    // The framework's show callback is driven by onVideoStart below, so the SDK's
                    // show and show-failure callbacks forward nothing.
                    @Override
                    public void onAdShowed() {

                    }

                    @Override
                    public void onAdShowFail(int code, String msg) {

                    }

                    @Override
                    public void onAdClicked() {
                        XLog.d(AdapterConfig.TAG, "Reward onAdClick");
                        callRewardVideoAdClick();
                    }

                    @Override
                    public void onAdClosed() {
                        XLog.d(AdapterConfig.TAG, "Reward onAdClose");
                        callRewardVideoAdClosed();
                    }

                    @Override
                    public void onRewardVerify(boolean b, Bundle bundle) {
                        XLog.d(AdapterConfig.TAG, "Reward onRewardVerify");
                        // The SDK's verify flag is wrapped as a reward item with a fixed amount of
                        // 1.0 and no custom data; the Bundle is not read.
                        MediationRewardItem item = new MediationRewardItem() {
                            // 是否给了奖励
                            @Override
                            public boolean rewardVerify() {
                                return b;
                            }

                            // 返回给了多少金额或金币
                            @Override
                            public float getAmount() {
                                return 1.0f;
                            }

                            // 给了什么奖励
                            @Override
                            public String getRewardName() {
                                return "";
                            }

                            // 获取自定义传过来的信息
                            @Override
                            public Map<String, Object> getCustomData() {
                                return null;
                            }
                        };
                        callRewardVideoRewardVerify(item);
                    }

                    @Override
                    public void onVideoStart() {
                        XLog.d(AdapterConfig.TAG, "Reward onVideoStart");
                        callRewardVideoAdShow();
                    }

                    @Override
                    public void onVideoComplete() {
                        XLog.d(AdapterConfig.TAG, "Reward onVideoComplete");
                        callRewardVideoComplete();
                    }

                    @Override
                    public void onVideoError(int i, String s) {
                        XLog.d(AdapterConfig.TAG, "Reward onVideoError " + s);
                        // Only the message is logged; the error code and message are not passed on
                        // to the framework.
                        callRewardVideoError();
                    }

                    @Override
                    public void onVideoSkipped() {
                        XLog.d(AdapterConfig.TAG, "Reward onVideoSkipped");
                        callRewardVideoSkippedVideo();
                    }
                });
            }

            @Override
            public void onFail(int code, String msg) {
                XLog.d(AdapterConfig.TAG, "Reward onAdFailed " + msg);
                callLoadFail(code, msg);
                GmReportUtils.adFailed(finalPositionId,adId, code, msg, "YoYo", "激励视频");
            }

        });
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        // The base class is called first. The outcome is forwarded only when an ad was loaded,
        // with winnerPrice truncated to int; for example, 20.6 becomes 20.
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
        XLog.d(AdapterConfig.TAG, "Interstitial receiveBidResult win = " + win + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);
        if (mRewardVideoAd != null) {
            if (win) {
                mRewardVideoAd.bidWin("other", (int) winnerPrice);
            } else {
                // loseReason values 1 and 2 pass through and any other value becomes 10001. For
                // example, 3 is sent to bidLoss as 10001 with the tag "other".
                int reason = 10001;
                switch (loseReason){
                    case 1:
                        reason = 1;
                        break;
                    case 2:
                        reason = 2;
                        break;
                }
                if (loseReason != 1 && !isAdLoadSuccess) {
                    reason = 2;
                }
                mRewardVideoAd.bidLoss(reason, "other", (int) winnerPrice);
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Playing requires a loaded ad; before load success or after onDestroy the call does
        // nothing.
        if (mRewardVideoAd != null) {
            XLog.d(AdapterConfig.TAG, "Reward showAd activity = "+activity);
            mRewardVideoAd.show(activity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the reference is cleared; later bid results and showAd calls are then ignored.
        if (mRewardVideoAd != null) {
            mRewardVideoAd = null;
        }
    }

}
