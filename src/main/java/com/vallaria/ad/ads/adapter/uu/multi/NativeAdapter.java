/*
 * Loads one ad from the ad network for a mediation native slot and hands it to the framework
 * wrapped in NativeAd. load checks its inputs and the SDK init state. It then takes either the
 * express path, a feed ad the network renders, or the self-render path, a native ad whose fields
 * are copied, according to isExpressRender. Each path reports success with a one-element list,
 * attaches the bid price when client bidding, and relays show, show-failure, click and close
 * events to the wrapper. receiveBidResult later forwards the mediation bid outcome to the wrapper
 * kept in mNativeAd.
 */
package com.vallaria.ad.ads.adapter.uu.multi;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.FeedAd;
import com.quaralix.sdk.core.scene.FeedInteractionListenerSimple;
import com.quaralix.sdk.core.scene.FeedLoadListener;
import com.quaralix.sdk.core.scene.NativeInteractionListenerSimple;
import com.quaralix.sdk.core.scene.NativeLoadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NativeAdapter extends MediationCustomNativeLoader {
    /**
     * The latest wrapper built on load success. Bid results that arrive while it is still null are
     * dropped.
     */
    private NativeAd mNativeAd = null;
    /**
     * Bidding type 1 decides whether the network's price is attached to the wrapper on load
     * success.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    /**
     * Set on the first non-empty load and never reset.
     */
    private boolean isAdLoadSuccess = false;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Checks run in order, and each returns after exactly one callLoadFail. A missing config
        // or slot fails first, then a null context, then an SDK init code other than success,
        // which is passed through as the failure code.
        if (serviceConfig == null || adSlot == null) {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY, "配置为空");
            XLog.d(AdapterConfig.TAG, "Native 配置为空");
            return;
        }
        if(context==null){
            callLoadFail(GmConstant.CODE_NOT_ACTIVITY, "context is null");
            XLog.d(AdapterConfig.TAG, "Native context is null");
            return;
        }
        int initCode = AdapterConfig.getsInitCode();
        if (initCode != GmConstant.CODE_SUCCESS) {
            callLoadFail(initCode, "YoYo sdk 没有初始化完成");
            XLog.d(AdapterConfig.TAG, "Native 没有初始化完成, initCode = " + initCode);
            return;
        }
        // positionId defaults to 0 and is used only in failure reports. A stored value must be an
        // Integer, since the cast unboxes it.
        int positionId = 0;
        if(adSlot.getMediationAdSlot()!=null){
            Map<String,Object> map = adSlot.getMediationAdSlot().getExtraObject();
            if(map!=null && map.containsKey("positionId")){
                positionId = (int) map.get("positionId");
            }
        }
        // A final copy is needed because the anonymous listeners below capture it while positionId
        // itself is reassigned.
        int finalPositionId = positionId;

        String adId = serviceConfig.getADNNetworkSlotId();

        // The slot's accepted image size is passed to the SDK on both paths.
        int width = adSlot.getImgAcceptedWidth();
        int height = adSlot.getImgAcceptedHeight();
        XLog.d(AdapterConfig.TAG, "Native load width = " + width + ", height = " + height);

        // Express rendering loads a feed ad whose view the network builds; otherwise it loads a
        // native ad whose fields the app lays out itself.
        if (isExpressRender()) {
            XLog.d(AdapterConfig.TAG, "loadFeedAd adid = "+adId);
            YoMoreAd.loadFeedAd(context, AdParams.newBuilder()
                    .setAdId(adId)
                    .setAdCount(1)
                    .setAcceptedWidth(width)
                    .setAcceptedHeight(height)
                    .build(), new FeedLoadListener(){
                @Override
                public void onLoaded(List<com.quaralix.sdk.core.scene.FeedAd> list) {
                    // Only the first ad is used, as one was requested. A null or empty list, or a
                    // null first entry, fails with CODE_AD_LIST_EMPTY and, unlike onFail, is not
                    // reported to GmReportUtils.
                    if(list==null || list.size()<=0 || list.get(0) == null){
                        callLoadFail(GmConstant.CODE_AD_LIST_EMPTY, "ad list is null");
                        return;
                    }
                    com.quaralix.sdk.core.scene.FeedAd feedAd = list.get(0);
                    XLog.d(AdapterConfig.TAG, "FeedAd onAdReady");
                    isAdLoadSuccess = true;
                    mNativeAd = new NativeAd(feedAd);
                    // yoyo 价格信息
                    if(isClientBidding()){
                        // The network's price is attached only when isClientBidding is true, and
                        // it is set before callLoadSuccess hands the ad over.
                        mNativeAd.setBiddingPrice(feedAd.getPrice());
                    }

                    List ads = new ArrayList<>();
                    ads.add(mNativeAd);
                    callLoadSuccess(ads);

                    // The listener is attached after callLoadSuccess. Its callbacks read the
                    // mNativeAd field, so they target whichever wrapper that field holds when the
                    // event fires.
                    feedAd.setInteractionListener(new FeedInteractionListenerSimple(){

                        @Override
                        public void onAdShowed() {
                            XLog.d(AdapterConfig.TAG, "FeedAd onAdShow");
                            if(mNativeAd!=null){
                                mNativeAd.callAdShow();
                            }
                        }

                        @Override
                        public void onAdShowFail(int code, String msg) {
                            XLog.d(AdapterConfig.TAG, "FeedAd onAdShowFail code = " + code + ", msg =" + msg);
                            if(mNativeAd!=null){
                                // A show failure becomes a render failure with no view. It is also
                                // reported with the slot id and positionId.
                                mNativeAd.callRenderFail(null, code, msg);
                            }
                            GmReportUtils.adFailed(finalPositionId,adId, code, msg, "YoYo", "原生");
                        }

                        @Override
                        public void onAdClicked() {
                            XLog.d(AdapterConfig.TAG, "FeedAd onAdClick");
                            if(mNativeAd!=null){
                                mNativeAd.callAdClick();
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            XLog.d(AdapterConfig.TAG, "FeedAd onAdClose");
                            if(mNativeAd!=null){
                                // A close from the network is relayed as the framework's dislike
                                // callback.
                                mNativeAd.callDislikeShow();
                            }
                        }
                    });

                }

                @Override
                public void onFail(int code, String msg) {
                    XLog.d(AdapterConfig.TAG, "FeedAd code = " + code + ", msg =" + msg);
                    callLoadFail(code, msg);
                    GmReportUtils.adFailed(finalPositionId,adId, code, msg, "YoYo", "原生");
                }

            });
        } else {
            XLog.d(AdapterConfig.TAG, "loadFeedNativeAd adid = "+adId);
            YoMoreAd.loadFeedNativeAd(context, AdParams.newBuilder()
                    .setAdId(adId)
                    .setAdCount(1)
                    .setAcceptedWidth(width)
                    .setAcceptedHeight(height)
                    .build(), new NativeLoadListener(){
                @Override
                public void onLoaded(List<com.quaralix.sdk.core.scene.NativeAd> list) {
                    // Same list check as the express path, with the same failure code and no
                    // report.
                    if(list==null || list.size()<=0 || list.get(0) == null){
                        callLoadFail(GmConstant.CODE_AD_LIST_EMPTY, "ad list is null");
                        return;
                    }
                    com.quaralix.sdk.core.scene.NativeAd nativeAd = list.get(0);
                    XLog.d(AdapterConfig.TAG, "FeedNativeAd onAdReady");
                    isAdLoadSuccess = true;
                    // The self-render wrapper copies the title, description, images and app info
                    // from the network ad in its constructor.
                    mNativeAd = new NativeAd(nativeAd);
                    // yoyo 价格信息
                    if(isClientBidding()){
                        mNativeAd.setBiddingPrice(nativeAd.getPrice());
                    }

                    List ads = new ArrayList<>();
                    ads.add(mNativeAd);
                    callLoadSuccess(ads);

                    nativeAd.setInteractionListener(new NativeInteractionListenerSimple(){

                        @Override
                        public void onAdShowed() {
                            XLog.d(AdapterConfig.TAG, "FeedNativeAd onAdShow");
                            if(mNativeAd!=null){
                                mNativeAd.callAdShow();
                            }
                        }

                        @Override
                        public void onAdShowFail(int code, String msg) {
                            XLog.d(AdapterConfig.TAG, "FeedNativeAd onAdShowFail code = " + code + ", msg =" + msg);
                            if(mNativeAd!=null){
                                mNativeAd.callRenderFail(null, code, msg);
                            }
                            GmReportUtils.adFailed(finalPositionId,adId, code, msg, "YoYo", "原生");
                        }

                        @Override
                        public void onAdClicked() {
                            XLog.d(AdapterConfig.TAG, "FeedNativeAd onAdClick");
                            if(mNativeAd!=null){
                                mNativeAd.callAdClick();
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            XLog.d(AdapterConfig.TAG, "FeedNativeAd onAdClose");
                            if(mNativeAd!=null){
                                mNativeAd.callDislikeShow();
                            }
                        }
                    });
                }

                @Override
                public void onFail(int code, String msg) {
                    XLog.d(AdapterConfig.TAG, "FeedNativeAd code = " + code + ", msg =" + msg);
                    callLoadFail(code, msg);
                    GmReportUtils.adFailed(finalPositionId,adId, code, msg, "YoYo", "原生");
                }

            });
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        // The base class is called first, then the outcome goes to the wrapper. If no wrapper has
        // been loaded, nothing is forwarded.
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
        XLog.d(AdapterConfig.TAG, "Native receiveBidResult win = " + win + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);
        if (mNativeAd != null) {
            if (win) {
                // winnerPrice is truncated to int; for example, 35.8 becomes 35.
                mNativeAd.notifyRankWin((int) winnerPrice);
            } else {
                // loseReason values 1 and 2 pass through and any other value becomes 10001.
                // NativeAd.notifyRankLoss maps again with the same rule, so, for example, 5
                // arrives at the SDK as 10001.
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
                mNativeAd.notifyRankLoss(reason, "other", (int) winnerPrice);
            }
        }
    }
}
