package com.elvetor.ad.confusion;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.elvetor.ad.baidu.BaiduAdFactory;
import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.AdConfigListBean;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.huawei.HuaweiAdFactory;
import com.elvetor.ad.interfaces.ActivityAdListener;
import com.elvetor.ad.interfaces.AdEventListener;
import com.elvetor.ad.interfaces.AdListReceiveListener;
import com.elvetor.ad.interfaces.AdMatchListener;
import com.elvetor.ad.interfaces.AdReceiveListener;
import com.elvetor.ad.interfaces.GlobalAdListener;
import com.elvetor.ad.interfaces.RewardVideoAdListener;
import com.elvetor.ad.ks.KsAdFactory;
import com.elvetor.ad.main.IAdFactory;
import com.elvetor.ad.main.IAdSource;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.oppo.OppoAdFactory;
import com.elvetor.ad.tencent.TencentAdFactory;
import com.elvetor.ad.tobid.TobidAdFactory;
import com.elvetor.ad.topon.TopOnAdFactory;
import com.elvetor.ad.toutiao.ToutiaoAdFactory;
import com.elvetor.ad.utils.AdQuotaManager;
import com.elvetor.ad.utils.XLog;
import com.elvetor.ad.utils.XSystemUtil;
import com.elvetor.ad.vivo.VivoAdFactory;
import com.elvetor.ad.xiaomi.XiaomiAdFactory;
import com.elvetor.ad.yp.YpAdFactory;
import com.elvetor.ad.yyhl.YyhlAdFactory;
import com.elvetor.ad.quaralix.ZlAdFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entry point for all ad types. Each request runs the block and quota checks, then loads the
 * source list for a position. It tries those sources in order and sends every event both to the
 * call's own listener and to the static global listener.
 */
public class AdFactory implements IAdFactory {
    public static boolean defaultEnabled = true;
    public static boolean adRequestsBlocked = false;
    private final String logTag = "AdFactory";
    Handler handler;
    private Context context;
    private AdLoaderBase fallbackAdSource;
    private List<AdLoaderBase> createdAdSources = new ArrayList<>();
    private SparseArray<String> pendingMessages = new SparseArray<>();
    /**
     * Ids of requests still in progress. Only presence matters; the stored value is not read.
     */
    HashMap<Long, Integer> activeRequestIds = new HashMap<Long, Integer>();
    /**
     * Shared by every AdFactory. It gets every event alongside each call's own listener.
     */
    private static GlobalAdListener globalListener;
    private Set<Integer> disabledAdSources = new HashSet();
    Runnable timeoutTask;
    private Map<String, String> customData = new HashMap();

    // Tries the configured ad sources one after another until one succeeds or the retry limit is reached
    private void loadBannerWithRetry(ViewGroup adContainer, List<AdConfigBean> adConfigList, int bannerAdRetryCount, RequestAdInfo requestAdInfo, String lastError, ActivityAdListener globalAdListener) {
        // Each attempt works on its own copies. The source, version, place id and attempt number
        // written below therefore leave the SdkInfo held by an earlier attempt's callbacks
        // unchanged.
        RequestAdInfo clonedRequestInfo = requestAdInfo.clone();
        SdkInfo clonedSdkInfo = clonedRequestInfo.getSdkInfo().clone();
        final long requestId = clonedSdkInfo.getRequestId();
        // A missing id means the request already ended by timeout, success or failure. No further
        // source is tried and nothing more is reported.
        if (!this.activeRequestIds.containsKey(requestId)) {
            XLog.e(this.logTag, "loadBannerAd 已经超时");
        } else if (bannerAdRetryCount > 2 || adConfigList.size() <= bannerAdRetryCount) {
            XLog.e(this.logTag, "loadBannerAd 不需要再次请求 number = " + bannerAdRetryCount);
            notifyAdFailed(clonedSdkInfo, lastError, globalAdListener);
        } else {
            final AdConfigBean adConfigBean = adConfigList.get(bannerAdRetryCount);
            if (adConfigBean != null) {
                XLog.e(this.logTag, "loadBannerAd 第" + (bannerAdRetryCount + 1) + "次请求，开始请求广告源：" + adConfigBean.getAdSourceId() + ", adId = " + clonedSdkInfo.getUuAdId() + ", adPlaceId = " + adConfigBean.getAdPlaceId());
                AdLoaderBase bannerAdSource = createAdSource(adConfigBean.getAdSourceId());
                if (bannerAdSource != null) {
                    clonedSdkInfo.setSdkVersion(bannerAdSource.getSdkVersion());
                    clonedSdkInfo.setSource(bannerAdSource.getSource());
                    clonedSdkInfo.setAdPlaceId(adConfigBean.getAdPlaceId());
                    // The attempt number is 1-based: the third list entry reports 3.
                    clonedSdkInfo.setRequestTimes(bannerAdRetryCount + 1);
                    clonedRequestInfo.setSdkInfo(clonedSdkInfo);
                    recordAdLoad(clonedSdkInfo, adConfigBean, globalAdListener);
                    ActivityAdListener adlistener = new ActivityAdListener() {
                        @Override
                        public void onAdShow(SdkInfo info) {
                            notifyAdShow(info, adConfigBean, globalAdListener);
                        }

                        @Override
                        public void onAdClick(SdkInfo info) {
                            onAdClick2(info, adConfigBean, globalAdListener);
                        }

                        @Override
                        public void onAdClose(SdkInfo info, boolean isUserInteraction) {
                            onAdClose2(info, isUserInteraction, globalAdListener);
                        }

                        @Override
                        public void onAdLoadFailed(SdkInfo info, boolean hasRemove, String reason) {
                        }

                        @Override
                        public Activity getActivity() {
                            return globalAdListener != null ? globalAdListener.getActivity() : null;
                        }

                        @Override
                        public void onAdRequest(SdkInfo info) {
                        }

                        @Override
                        public void onAdLoaded(SdkInfo info) {
                        }

                        @Override
                        public void onAdReady(SdkInfo info) {
                            if (globalAdListener != null) {
                                globalAdListener.onAdReady(info);
                            }
                        }

                        @Override
                        public void onAdError(SdkInfo info, String error) {
                            XLog.e(AdFactory.this.logTag, "loadBannerAd 请求失败 err = " + error);
                            // The next source is asked before this attempt's end is reported. On
                            // the last attempt, the caller therefore gets onAdError from
                            // notifyAdFailed before this attempt's end callback.
                            AdFactory.this.loadBannerWithRetry(adContainer, adConfigList, bannerAdRetryCount + 1, clonedRequestInfo, error, globalAdListener);
                            AdFactory.this.notifyRequestEnd(info, false, error, globalAdListener);
                        }

                        @Override
                        public void onAdStarted(SdkInfo info) {
                            // A success that arrives after the id was removed is only logged. The
                            // request end below is reported either way.
                            if (AdFactory.this.activeRequestIds.containsKey(requestId)) {
                                XLog.e(AdFactory.this.logTag, "loadBannerAd adSuccess requestId = " + requestId);
                                AdFactory.this.notifyAdSuccess(info);
                                if (globalAdListener != null) {
                                    globalAdListener.onAdStarted(info);
                                }
                            } else {
                                XLog.d(AdFactory.this.logTag, "loadBannerAd adSuccess but timeout requestId = " + requestId);
                            }
                            AdFactory.this.notifyRequestEnd(info, true, "", globalAdListener);
                        }
                    };
                    try {
                        bannerAdSource.loadBannerAd(adContainer, clonedRequestInfo, adlistener);
                    } catch (Throwable th) {
                        XLog.e(this.logTag, "getNativeAd fail");
                    }
                }
            }
        }
    }

    /**
     * Never returns null; any id that yields no loader gets the shared fallback. Ids 3 and 12
     * depend on the same init flag and differ only in the id passed to the loader. Id 31 depends
     * only on whether a class is present.
     */
    final AdLoaderBase createAdSource(int adSourceId) {
        XLog.e("getIAdFactory_ adSource = " + adSourceId);
        AdLoaderBase adSource = null;
        switch (adSourceId) {
            case 1:
                if (AdSourceInitManager.getInstance().isBaiduInited()) {
                    adSource = new BaiduAdFactory(this.context);
                }
                XLog.e(this.logTag, "baidu iAdFactory = " + adSource);
                break;
            case 2:
                if (AdSourceInitManager.getInstance().isTencentInited()) {
                    adSource = new TencentAdFactory(this.context);
                }
                XLog.e(this.logTag, "tencent iAdFactory = " + adSource);
                break;
            case 3:
                if (AdSourceInitManager.getInstance().isTouTiaoInitSuccess()) {
                    adSource = new ToutiaoAdFactory(this.context, 3);
                }
                XLog.e(this.logTag, "toutiao iAdFactory = " + adSource);
                break;
            case 6:
                adSource = new YpAdFactory(this.context);
                XLog.e(this.logTag, "yy iAdFactory = " + adSource);
                break;
            case 10:
                if (AdSourceInitManager.getInstance().isKsInited()) {
                    adSource = new KsAdFactory(this.context);
                }
                XLog.e(this.logTag, "ks iAdFactory = " + adSource);
                break;
            case 12:
                if (AdSourceInitManager.getInstance().isTouTiaoInitSuccess()) {
                    adSource = new ToutiaoAdFactory(this.context, 12);
                }
                XLog.e(this.logTag, "gromore iAdFactory = " + adSource);
                break;
            case 15:
                if (AdSourceInitManager.getInstance().isVivoInited()) {
                    adSource = new VivoAdFactory(this.context);
                }
                XLog.e(this.logTag, "vivo iAdFactory = " + adSource);
                break;
            case 16:
                if (AdSourceInitManager.getInstance().isOppoInited()) {
                    adSource = new OppoAdFactory(this.context);
                }
                XLog.e(this.logTag, "oppo iAdFactory = " + adSource);
                break;
            case 17:
                if (AdSourceInitManager.getInstance().isTopOnInited()) {
                    adSource = new TopOnAdFactory(this.context);
                }
                XLog.e(this.logTag, "topon iAdFactory = " + adSource);
                break;
            case 19:
                if (AdSourceInitManager.getInstance().isXiaomiInited()) {
                    adSource = new XiaomiAdFactory(this.context);
                }
                XLog.e(this.logTag, "xiaomi iAdFactory = " + adSource);
                break;
            case 20:
                if (AdSourceInitManager.getInstance().isExtraReady()) {
                    adSource = new TobidAdFactory(this.context);
                }
                XLog.e(this.logTag, "windmil iAdFactory = " + adSource);
                break;
            case 22:
                if (AdSourceInitManager.getInstance().isHuaweiInited()) {
                    adSource = new HuaweiAdFactory(this.context);
                }
                XLog.e(this.logTag, "huawei iAdFactory = " + adSource);
                break;
            case 31:
                if (XSystemUtil.hasClass("com.zennoro.ad.utils.YyhlAdRequestUtils")) {
                    adSource = new YyhlAdFactory(this.context);
                }
                XLog.e(this.logTag, "yyhl iAdFactory = " + adSource);
                break;
            case 35:
                if (AdSourceInitManager.getInstance().isQuaraLixInitSuccess()) {
                    adSource = new ZlAdFactory(this.context);
                }
                XLog.e(this.logTag, "quaralix iAdFactory = " + adSource);
                break;
            default:
                XLog.e(this.logTag, "default");
                break;
        }
        // Unknown or unavailable sources fall back to one shared base loader
        if (adSource == null) {
            // The fallback is created once and reused. It is not put in createdAdSources, so
            // destroy() releases it separately.
            if (this.fallbackAdSource == null) {
                this.fallbackAdSource = new AdLoaderBase();
            }
            adSource = this.fallbackAdSource;
        } else if (this.createdAdSources != null) {
            // Each new loader is kept so destroy() can release it.
            this.createdAdSources.add(adSource);
        }
        return adSource;
    }

    final void loadInteractionWithRetry(List<AdConfigBean> adConfigList, int interactionRetryCount, RequestAdInfo requestAdInfo, String error, int adType, AdReceiveListener globalListener) {
        RequestAdInfo clonedRequestInfo = requestAdInfo.clone();
        SdkInfo clonedSdkInfo = clonedRequestInfo.getSdkInfo().clone();
        final long requestId = clonedSdkInfo.getRequestId();
        if (!this.activeRequestIds.containsKey(requestId)) {
            XLog.e(this.logTag, "loadInteractionAd 已经超时");
        } else if (interactionRetryCount > 2 || adConfigList.size() <= interactionRetryCount) {
            XLog.e(this.logTag, "loadInteractionAd 不需要再次请求 number = " + interactionRetryCount);
            notifyAdFailed(clonedSdkInfo, error, globalListener);
        } else {
            final AdConfigBean adConfigBean = adConfigList.get(interactionRetryCount);
            if (adConfigBean != null) {
                XLog.e(this.logTag, "loadInteractionAd 第" + (interactionRetryCount + 1) + "次请求，开始请求广告源：" + adConfigBean.getAdSourceId() + ", adId = " + clonedSdkInfo.getUuAdId() + ", adPlaceId = " + adConfigBean.getAdPlaceId());
                AdLoaderBase interactionAdSource = createAdSource(adConfigBean.getAdSourceId());
                if (interactionAdSource != null) {
                    clonedSdkInfo.setSdkVersion(interactionAdSource.getSdkVersion());
                    clonedSdkInfo.setSource(interactionAdSource.getSource());
                    clonedSdkInfo.setAdPlaceId(adConfigBean.getAdPlaceId());
                    clonedSdkInfo.setRequestTimes(interactionRetryCount + 1);
                    clonedRequestInfo.setSdkInfo(clonedSdkInfo);
                    recordAdLoad(clonedSdkInfo, adConfigBean, globalListener);
                    AdReceiveListener interactionListener = new AdReceiveListener() {
                        @Override
                        public void onAdLoaded(SdkInfo sdkInfo) {
                        }

                        @Override
                        public void onAdLoadFailed(SdkInfo sdkInfo, boolean isManual, String error) {
                        }

                        @Override
                        public void onAdShow(SdkInfo sdkInfo) {
                            notifyAdShow(sdkInfo, adConfigBean, globalListener);
                        }

                        @Override
                        public void onAdClick(SdkInfo info) {
                            onAdClick2(info, adConfigBean, globalListener);
                        }

                        @Override
                        public void onAdClose(SdkInfo info, boolean isUserInteraction) {
                            onAdClose2(info, isUserInteraction, globalListener);
                        }

                        @Override
                        public void onAdRequest(SdkInfo info) {
                        }

                        @Override
                        public void onAdReceived(SdkInfo info, YyAd yyAd) {
                            if (AdFactory.this.activeRequestIds.containsKey(requestId)) {
                                XLog.e(AdFactory.this.logTag, "loadInteractionAd adSuccess requestId = " + requestId);
                                AdFactory.this.notifyAdSuccess(info);
                                if (globalListener != null) {
                                    globalListener.onAdReceived(info, yyAd);
                                }
                            } else {
                                XLog.d(AdFactory.this.logTag, "loadInteractionAd adSuccess but timeout requestId = " + requestId);
                            }
                            AdFactory.this.notifyRequestEnd(info, true, "", globalListener);
                        }

                        @Override
                        public void onAdError(SdkInfo info, String error) {
                            XLog.e(AdFactory.this.logTag, "loadInteractionAd 请求失败 err = " + error);
                            AdFactory.this.loadInteractionWithRetry(adConfigList, interactionRetryCount + 1, clonedRequestInfo, error, adType, globalListener);
                            AdFactory.this.notifyRequestEnd(info, false, error, globalListener);
                        }
                    };
                    try {
                        // Type 5 uses the new interaction loader; any other type uses the regular
                        // one.
                        if (adType == 5) {
                            interactionAdSource.loadNewInteractionAd(clonedRequestInfo, interactionListener);
                        } else {
                            interactionAdSource.loadInteractionAd(clonedRequestInfo, interactionListener);
                        }
                    } catch (Throwable th) {
                        XLog.e(this.logTag, "getInteractionAd fail");
                    }
                }
            }
        }
    }

    final void loadExpressWithRetry(List<AdConfigBean> adConfigList, int expressAdRetryCount, RequestAdInfo requestAdInfo, String error, AdListReceiveListener globalListener) {
        RequestAdInfo clonedRequestInfo = requestAdInfo.clone();
        SdkInfo clonedSdkInfo = clonedRequestInfo.getSdkInfo().clone();
        final long requestId = clonedSdkInfo.getRequestId();
        if (!this.activeRequestIds.containsKey(requestId)) {
            XLog.e(this.logTag, "getExpressAd 已经超时");
        } else if (expressAdRetryCount > 2 || adConfigList.size() <= expressAdRetryCount) {
            XLog.e(this.logTag, "getExpressAd 不需要再次请求 number = " + expressAdRetryCount);
            notifyAdFailed(clonedSdkInfo, error, globalListener);
        } else {
            final AdConfigBean adConfigBean = adConfigList.get(expressAdRetryCount);
            if (adConfigBean != null) {
                XLog.e(this.logTag, "getExpressAd 第" + (expressAdRetryCount + 1) + "次请求，开始请求广告源：" + adConfigBean.getAdSourceId() + ", adId = " + clonedSdkInfo.getUuAdId() + ", adPlaceId = " + adConfigBean.getAdPlaceId());
                AdLoaderBase expressAdSource = createAdSource(adConfigBean.getAdSourceId());
                if (expressAdSource != null) {
                    clonedSdkInfo.setSdkVersion(expressAdSource.getSdkVersion());
                    clonedSdkInfo.setSource(expressAdSource.getSource());
                    clonedSdkInfo.setAdPlaceId(adConfigBean.getAdPlaceId());
                    clonedSdkInfo.setRequestTimes(expressAdRetryCount + 1);
                    clonedRequestInfo.setSdkInfo(clonedSdkInfo);
                    recordAdLoad(clonedSdkInfo, adConfigBean, globalListener);
                    AdListReceiveListener expressListener = new AdListReceiveListener() {
                        @Override
                        public void onAdLoaded(SdkInfo info) {
                        }

                        @Override
                        public void onAdLoadFailed(SdkInfo info, boolean isManual, String error) {
                        }

                        @Override
                        public void onAdShow(SdkInfo info) {
                            notifyAdShow(info, adConfigBean, globalListener);
                        }

                        @Override
                        public void onAdClose(SdkInfo info, boolean isUserInteraction) {
                        }

                        @Override
                        public void onAdClick(SdkInfo info) {
                            onAdClick2(info, adConfigBean, globalListener);
                        }

                        @Override
                        public void onAdRequest(SdkInfo info) {
                        }

                        @Override
                        public void onAdListReceived(SdkInfo info, List<YyAd> list) {
                            if (AdFactory.this.activeRequestIds.containsKey(requestId)) {
                                XLog.e(AdFactory.this.logTag, "getExpressAd adSuccess requestId = " + requestId);
                                if (globalListener != null) {
                                    // The native-express flag comes from the first ad only, while
                                    // adNum is the full list size; three ads give 3. A null or
                                    // empty list leaves both untouched.
                                    if (!(info == null || list == null || list.size() <= 0)) {
                                        if (list.get(0) != null) {
                                            info.setNativeExpress(list.get(0).isNativeExpress());
                                        }
                                        info.setAdNum(list.size());
                                    }
                                    AdFactory.this.notifyAdSuccess(info);
                                    globalListener.onAdListReceived(info, list);
                                }
                            } else {
                                XLog.d(AdFactory.this.logTag, "getExpressAd adSuccess but timeout requestId = " + requestId);
                            }
                            AdFactory.this.notifyRequestEnd(info, true, "", globalListener);
                        }

                        @Override
                        public void onAdError(SdkInfo info, String error) {
                            XLog.e(AdFactory.this.logTag, "getExpressAd 请求失败 err = " + error);
                            AdFactory.this.loadExpressWithRetry(adConfigList, expressAdRetryCount + 1, clonedRequestInfo, error, globalListener);
                            AdFactory.this.notifyRequestEnd(info, false, error, globalListener);
                        }
                    };
                    // The draw-feed flag is read from the caller's RequestAdInfo, where
                    // loadExpressDrawFeedAd set it.
                    if (requestAdInfo.isExpressDrawFeedAd()) {
                        try {
                            expressAdSource.loadExpressDrawFeedAd(clonedRequestInfo, expressListener);
                        } catch (Throwable th) {
                            XLog.e(this.logTag, "getNativeAd fail");
                        }
                    } else {
                        int positionType = adConfigBean.getPositionType();
                        if (positionType == 1) {
                            try {
                                expressAdSource.loadNativeAd(clonedRequestInfo, expressListener);
                            } catch (Throwable th2) {
                                XLog.e(this.logTag, "getNativeAd fail");
                            }
                        } else if (positionType != 2) {
                            try {
                                expressAdSource.loadNativeAd(clonedRequestInfo, expressListener);
                            } catch (Throwable th3) {
                                XLog.e(this.logTag, "getNativeAd fail");
                            }
                        } else {
                            try {
                                expressAdSource.loadFeedAd(clonedRequestInfo, expressListener);
                            } catch (Throwable th4) {
                                XLog.e(this.logTag, "getNativeAd fail");
                            }
                        }
                    }
                }
            }
        }
    }

    final void loadRewardVideoWithRetry(List<AdConfigBean> adConfigList, int rewardRetryCount, RequestAdInfo requestAdInfo, String error, RewardVideoAdListener globalListener) {
        RequestAdInfo clonedRequestInfo = requestAdInfo.clone();
        SdkInfo clonedSdkInfo = clonedRequestInfo.getSdkInfo().clone();
        final long requestId = clonedSdkInfo.getRequestId();
        if (!this.activeRequestIds.containsKey(requestId)) {
            XLog.e(this.logTag, "loadRewardVideoAd 已经超时");
        } else if (rewardRetryCount > 2 || adConfigList.size() <= rewardRetryCount) {
            XLog.e(this.logTag, "loadRewardVideoAd 不需要再次请求 number = " + rewardRetryCount);
            notifyAdFailed(clonedSdkInfo, error, globalListener);
        } else {
            final AdConfigBean adConfigBean = adConfigList.get(rewardRetryCount);
            if (adConfigBean != null) {
                XLog.e(this.logTag, "loadRewardVideoAd 第" + (rewardRetryCount + 1) + "次请求，开始请求广告源：" + adConfigBean.getAdSourceId() + ", adId = " + clonedSdkInfo.getUuAdId() + ", adPlaceId = " + adConfigBean.getAdPlaceId());
                AdLoaderBase rewardAdSource = createAdSource(adConfigBean.getAdSourceId());
                if (rewardAdSource != null) {
                    // Reward loaders get the factory's custom data before loading.
                    rewardAdSource.setCustomData(this.customData);
                    clonedSdkInfo.setSdkVersion(rewardAdSource.getSdkVersion());
                    clonedSdkInfo.setSource(rewardAdSource.getSource());
                    clonedSdkInfo.setAdPlaceId(adConfigBean.getAdPlaceId());
                    clonedSdkInfo.setRequestTimes(rewardRetryCount + 1);
                    clonedRequestInfo.setSdkInfo(clonedSdkInfo);
                    recordAdLoad(clonedSdkInfo, adConfigBean, globalListener);
                    RewardVideoAdListener rewardListener = new RewardVideoAdListener() {
                        @Override
                        public void onAdClose(SdkInfo info, boolean isUserInteraction) {
                            onAdClose2(info, isUserInteraction, globalListener);
                        }

                        @Override
                        public void onAdReceived(SdkInfo info, YyAd yyAd) {
                            if (AdFactory.this.activeRequestIds.containsKey(requestId)) {
                                XLog.e(AdFactory.this.logTag, "loadRewardVideoAd adSuccess requestId = " + requestId);
                                AdFactory.this.notifyAdSuccess(info);
                                if (globalListener != null) {
                                    globalListener.onAdReceived(info, yyAd);
                                }
                            } else {
                                XLog.d(AdFactory.this.logTag, "loadRewardVideoAd adSuccess but timeout requestId = " + requestId);
                            }
                            AdFactory.this.notifyRequestEnd(info, true, "", globalListener);
                        }

                        @Override
                        public void onAdError(SdkInfo info, String error) {
                            XLog.e(AdFactory.this.logTag, "loadRewardVideoAd 请求失败 err = " + error);
                            AdFactory.this.loadRewardVideoWithRetry(adConfigList, rewardRetryCount + 1, clonedRequestInfo, error, globalListener);
                            AdFactory.this.notifyRequestEnd(info, false, error, globalListener);
                        }

                        @Override
                        public void onAdClick(SdkInfo info) {
                            onAdClick2(info, adConfigBean, globalListener);
                        }

                        @Override
                        public void onAdShow(SdkInfo info) {
                            notifyAdShow(info, adConfigBean, globalListener);
                        }

                        @Override
                        public void onRewardVerify(SdkInfo info) {
                            AdFactory.this.notifyRewardVerified(info, globalListener);
                        }

                        @Override
                        public void onAdLoadFailed(SdkInfo info, boolean isManual, String error) {
                        }

                        @Override
                        public void onAdLoaded(SdkInfo info) {
                        }

                        @Override
                        public void onAdRequest(SdkInfo info) {
                        }
                    };
                    try {
                        rewardAdSource.loadRewardVideoAd(clonedRequestInfo, rewardListener);
                    } catch (Throwable th) {
                        XLog.e(this.logTag, "getInteractionAd fail");
                    }
                }
            }
        }
    }

    final void loadSplashWithRetry(Activity activity, ViewGroup adContainer, List<AdConfigBean> adConfigList, int splashRetryCount, RequestAdInfo requestAdInfo, String error, AdMatchListener globalListener) {
        if (requestAdInfo == null) {
            XLog.e(this.logTag, "getSplashAd Ad requestAdInfo is null");
            return;
        }
        RequestAdInfo clonedRequestInfo = requestAdInfo.clone();
        SdkInfo clonedSdkInfo = clonedRequestInfo.getSdkInfo().clone();
        final long requestId = clonedSdkInfo.getRequestId();
        if (!this.activeRequestIds.containsKey(requestId)) {
            XLog.e(this.logTag, "getSplashAd 已经超时");
        } else if (splashRetryCount > 2 || adConfigList.size() <= splashRetryCount) {
            XLog.e(this.logTag, "getSplashAd 不需要再次请求 number = " + splashRetryCount);
            notifyAdFailed(clonedSdkInfo, error, globalListener);
        } else {
            final AdConfigBean adConfigBean = adConfigList.get(splashRetryCount);
            if (adConfigBean != null) {
                XLog.e(this.logTag, "getSplashAd 第" + (splashRetryCount + 1) + "次请求，开始请求广告源：" + adConfigBean.getAdSourceId() + ", adId = " + clonedSdkInfo.getUuAdId() + ", adPlaceId = " + adConfigBean.getAdPlaceId());
                AdLoaderBase splashAdSource = createAdSource(adConfigBean.getAdSourceId());
                if (splashAdSource != null) {
                    clonedSdkInfo.setSdkVersion(splashAdSource.getSdkVersion());
                    clonedSdkInfo.setSource(splashAdSource.getSource());
                    clonedSdkInfo.setAdPlaceId(adConfigBean.getAdPlaceId());
                    clonedSdkInfo.setRequestTimes(splashRetryCount + 1);
                    clonedRequestInfo.setSdkInfo(clonedSdkInfo);
                    recordAdLoad(clonedSdkInfo, adConfigBean, globalListener);
                    AdMatchListener splashListener = new AdMatchListener() {
                        @Override
                        public void onAdMatched(SdkInfo info, YyAd yyAd) {
                            XLog.d(AdFactory.this.logTag, "getSplashAd onAdLoadSuccess");
                            // Unlike the other ad types, a late splash returns here without
                            // reporting the request end.
                            if (!AdFactory.this.activeRequestIds.containsKey(requestId)) {
                                XLog.e(AdFactory.this.logTag, "getSplashAd 已经超时");
                                return;
                            }
                            AdFactory.this.notifyAdSuccess(info);
                            if (globalListener != null) {
                                globalListener.onAdMatched(info, yyAd);
                            }
                            AdFactory.this.notifyRequestEnd(info, true, "", globalListener);
                        }

                        @Override
                        public void onAdError(SdkInfo info, String error) {
                            XLog.e(AdFactory.this.logTag, "getSplashAd 请求失败 err = " + error);
                            AdFactory.this.loadSplashWithRetry(activity, adContainer, adConfigList, splashRetryCount + 1, clonedRequestInfo, error, globalListener);
                            AdFactory.this.notifyRequestEnd(info, false, error, globalListener);
                        }

                        @Override
                        public boolean isAdAvailable(SdkInfo info) {
                            if (globalListener != null) {
                                return globalListener.isAdAvailable(info);
                            }
                            // Without a caller listener, the splash is always allowed to show.
                            return true;
                        }

                        @Override
                        public void onAdClick(SdkInfo info) {
                            onAdClick2(info, adConfigBean, globalListener);
                        }

                        @Override
                        public void onAdClose(SdkInfo info, boolean isUserInteraction) {
                            onAdClose2(info, isUserInteraction, globalListener);
                        }

                        @Override
                        public void onAdShow(SdkInfo info) {
                            notifyAdShow(info, adConfigBean, globalListener);
                        }

                        @Override
                        public void onAdLoadFailed(SdkInfo info, boolean isManual, String error) {
                        }

                        @Override
                        public void onAdLoaded(SdkInfo info) {
                        }

                        @Override
                        public void onAdRequest(SdkInfo info) {
                        }
                    };
                    try {
                        splashAdSource.loadSplashAd(activity, clonedRequestInfo, adContainer, splashListener);
                    } catch (Throwable th) {
                        XLog.e(this.logTag, "getNativeAd fail");
                    }
                }
            }
        }
    }

    public AdFactory(Context context) {
        this.context = context;
        // The no-argument Handler binds to the Looper of the constructing thread. The factory must
        // be built on a thread that has one, and timeout tasks run there.
        this.handler = new Handler();
    }

    @Override
    public void destroy() {
        // Releases the fallback and every created loader. The list is cleared so a second call
        // does not destroy them again.
        if (this.fallbackAdSource != null) {
            this.fallbackAdSource.destroy();
            this.fallbackAdSource = null;
        }
        if (this.createdAdSources != null && !this.createdAdSources.isEmpty()) {
            for (AdLoaderBase bl : this.createdAdSources) {
                bl.destroy();
            }
            this.createdAdSources.clear();
        }
    }

    /**
     * Nanosecond clock plus the hash of the decimal text. For example, 7 adds "7".hashCode() = 55
     * to System.nanoTime(). Callers pass the request code here.
     */
    private long generateRequestId(int position) {
        return System.nanoTime() + (position + "").hashCode();
    }

    private void onBannerTimeout(SdkInfo sdkInfo, ActivityAdListener globalListener, long requestId) {
        XLog.e(this.logTag, "loadBannerAd TimeOut");
        notifyAdFailed(sdkInfo, "TimeOut", globalListener);
        cancelTimeoutTask(requestId);
    }

    private void onInteractionTimeout(SdkInfo sdkInfo, AdReceiveListener globalListener, long requestId) {
        XLog.e(this.logTag, "loadInteractionAd TimeOut");
        notifyAdFailed(sdkInfo, "TimeOut", globalListener);
        cancelTimeoutTask(requestId);
    }

    private void onNativeTimeout(SdkInfo sdkInfo, AdListReceiveListener globalListener, long requestId) {
        XLog.e(this.logTag, "loadNativeAd TimeOut");
        notifyAdFailed(sdkInfo, "TimeOut", globalListener);
        cancelTimeoutTask(requestId);
    }

    private void onRewardVideoTimeout(SdkInfo sdkInfo, RewardVideoAdListener globalListener, long requestId) {
        XLog.e(this.logTag, "loadRewardVideoAd TimeOut");
        notifyAdFailed(sdkInfo, "TimeOut", globalListener);
        cancelTimeoutTask(requestId);
    }

    private void onSplashTimeout(SdkInfo sdkInfo, AdMatchListener globalListener, long requestId) {
        XLog.e(this.logTag, "loadSplashAd TimeOut");
        notifyAdFailed(sdkInfo, "TimeOut", globalListener);
        cancelTimeoutTask(requestId);
    }

    /**
     * The factory holds a single timeout task. This removes whatever task the field holds, not one
     * looked up by requestId, and also replaces pendingMessages with an empty array.
     */
    private void cancelTimeoutTask(long requestId) {
        this.handler.removeCallbacks(this.timeoutTask);
        this.timeoutTask = null;
        if (requestId != 0) {
            this.activeRequestIds.remove(Long.valueOf(requestId));
        }
        this.pendingMessages = new SparseArray();
    }

    public static void setGlobalListener(GlobalAdListener globalListener) {
        AdFactory.globalListener = globalListener;
    }

    final void onAdClick2(SdkInfo info, AdConfigBean adConfigBean, AdEventListener adEventListener) {
        if (info != null) {
            info.adClick();
        }
        if (adEventListener != null) {
            adEventListener.onAdClick(info);
        }
        if (globalListener != null) {
            globalListener.onAdClick(info);
        }
        if (adConfigBean != null && info != null) {
            // Quota records use the mapped type, not the SDK ad type.
            int adType = toQuotaAdType(info.getAdType());
            // The first click is recorded with action 3. Later clicks on the same SdkInfo are
            // recorded with action 4 and the click count, but only once AdQuotaManager reports the
            // limit exceeded.
            if (info.getClickTimes() == 1) {
                AdQuotaManager.recordAdAction(this.context, adType, adConfigBean.getAdSourceId(), 3);
            } else if (AdQuotaManager.isOverClickTimes(this.context, adType, adConfigBean.getAdSourceId(), info.getClickTimes())) {
                AdQuotaManager.recordAdAction(this.context, adType, adConfigBean.getAdSourceId(), 4, info.getClickTimes());
            }
        }
    }

    final void onAdClose2(SdkInfo info, boolean isUserInteraction, AdEventListener adEventListener) {
        if (adEventListener != null) {
            adEventListener.onAdClose(info, isUserInteraction);
        }
        if (globalListener != null) {
            globalListener.onAdClose(info, isUserInteraction);
        }
    }

    final void notifyAdFailed(SdkInfo info, String error, AdEventListener adEventListener) {
        if (info != null) {
            // The end time is stamped before listeners run, so they see the final duration.
            info.setRequestEndTime(System.currentTimeMillis());
            // A request id of 0 counts as no request, so the timeout is left untouched.
            if (info.getRequestId() != 0) {
                cancelTimeoutTask(info.getRequestId());
            }
        }
        if (adEventListener != null) {
            adEventListener.onAdError(info, error);
        }
        if (globalListener != null) {
            globalListener.onAdFailed(info, error);
        }
    }

    final void notifyAdSuccess(SdkInfo info) {
        if (info != null) {
            info.setRequestEndTime(System.currentTimeMillis());
            if (info.getRequestId() != 0) {
                cancelTimeoutTask(info.getRequestId());
            }
        }
        if (globalListener != null) {
            globalListener.onAdSuccess(info);
        }
    }

    final void notifyRequestEnd(SdkInfo info, boolean isSuccess, String error, AdEventListener adEventListener) {
        if (info != null) {
            info.setRequestEndTime(System.currentTimeMillis());
        }
        if (adEventListener != null) {
            adEventListener.onAdLoadFailed(info, isSuccess, error);
        }
        if (globalListener != null) {
            globalListener.onRequestEnd(info);
        }
    }

    private void notifyRequestStart(SdkInfo info, AdEventListener adEventListener) {
        if (info != null) {
            info.setRequestStartTime(System.currentTimeMillis());
        }
        if (adEventListener != null) {
            adEventListener.onAdLoaded(info);
        }
        if (globalListener != null) {
            globalListener.onRequestStart(info);
        }
    }

    final void recordAdLoad(SdkInfo info, AdConfigBean adConfigBean, AdEventListener adEventListener) {
        if (info != null) {
            info.setRequestStartTime(System.currentTimeMillis());
        }
        if (adEventListener != null) {
            adEventListener.onAdRequest(info);
        }
        if (globalListener != null) {
            globalListener.onRequestStart(info);
        }
        if (adConfigBean != null && info != null) {
            // Every attempt, including retries, is recorded with action 2 against its own source
            // id.
            AdQuotaManager.recordAdAction(this.context, toQuotaAdType(info.getAdType()), adConfigBean.getAdSourceId(), 2);
        }
    }

    final void notifyRewardVerified(SdkInfo info, RewardVideoAdListener adEventListener) {
        if (adEventListener != null) {
            adEventListener.onRewardVerify(info);
        }
        if (globalListener != null) {
            globalListener.onRewardVerified(info);
        }
    }

    final void notifyAdShow(SdkInfo info, AdConfigBean adConfigBean, AdEventListener adEventListener) {
        if (adEventListener != null) {
            adEventListener.onAdShow(info);
        }
        if (globalListener != null) {
            globalListener.onAdShow(info);
        }
        if (adConfigBean != null && info != null) {
            // Shows are recorded with action 1 against the source that produced the ad.
            AdQuotaManager.recordAdAction(this.context, toQuotaAdType(info.getAdType()), adConfigBean.getAdSourceId(), 1);
        }
    }

    public void requestInteractionAd(RequestAdInfo requestAdInfo, AdReceiveListener adEventListener, int adType) {
        XLog.e(this.logTag, "loadInteractionAd adType = " + adType + ", requestAdInfo = " + requestAdInfo);
        if (requestAdInfo == null) {
            XLog.e(this.logTag, "loadInteractionAd Ad requestAdInfo is null");
            return;
        }
        int position = requestAdInfo.getPosition();
        int requestCode = requestAdInfo.getRequestCode();
        int width = requestAdInfo.getWidth();
        if (width > 0) {
            int shortW = ScreenUtils.getScreenWidth();
            int longW = ScreenUtils.getScreenHeight();
            int shortW2 = Math.min(shortW, longW);
            int longW2 = Math.max(shortW, longW);
            // A width between the short and long screen side is reduced by its gap to the long side
            if (width > shortW2 && width <= longW2) {
                // Example with screen sides 1080 and 2340: width 2000 becomes 1080 - 340 = 740.
                // Width 1200 gives -60, stored as -1. Widths at or below the short side, or above
                // the long one, pass through unchanged.
                width = shortW2 - (longW2 - width);
                if (width <= 0) {
                    width = -1;
                }
            }
            requestAdInfo.setWidth(width);
        }
        long requestId = generateRequestId(requestCode);
        SdkInfo sdkInfo = new SdkInfo(requestAdInfo);
        sdkInfo.setRequestId(requestId);
        sdkInfo.setRequestCode(requestCode);
        sdkInfo.setAdType(adType);
        // Start is reported before the block and quota checks. Listeners therefore see even a
        // blocked or over-quota request as started and then failed.
        notifyRequestStart(sdkInfo, adEventListener);
        // adRequestsBlocked is static, so it stops requests from every AdFactory instance.
        if (adRequestsBlocked) {
            notifyAdFailed(sdkInfo, "不允许请求广告", adEventListener);
            return;
        }
        AdQuotaManager.AdQuotaData adQuotaData = new AdQuotaManager.AdQuotaData();
        // New interaction ads (5) are checked against quota type 4 and others against 3, matching
        // toQuotaAdType.
        if (!AdQuotaManager.isAllowRequestAd(this.context, adType == 5 ? 4 : 3, this, adQuotaData)) {
            XLog.e(this.logTag, "loadInteractionAd 广告展示次数已达上限 position = " + position);
            notifyAdFailed(sdkInfo, "插屏广告展示次数已达上限", adEventListener);
            return;
        }
        this.timeoutTask = new TimeoutTask(this, sdkInfo, adEventListener, requestId);
        // A non-zero bottomAdId from the quota check replaces the position as the config id.
        if (adQuotaData.bottomAdId != 0) {
            XLog.e(this.logTag, "baseAdid/position = " + adQuotaData.bottomAdId);
            position = adQuotaData.bottomAdId;
        }
        AdConfigLoader.loadConfig(position, this.disabledAdSources, new InteractionConfigSource(this, sdkInfo, adEventListener, requestId, requestAdInfo, adType));
    }

    public void handleInteractionTimeout(SdkInfo sdkInfo, AdReceiveListener adEventListener, long requestId) {
        onInteractionTimeout(sdkInfo, adEventListener, requestId);
    }

    @Override
    public String getSdkVersion() {
        return "2.1.1.6_7.3.0.9";
    }

    @Override
    public String getSource() {
        return "AD";
    }

    @Override
    public void loadBannerAd(ViewGroup adContainer, RequestAdInfo requestAdInfo, final ActivityAdListener adEventListener) {
        if (requestAdInfo == null) {
            XLog.e(this.logTag, "loadBannerAd Ad requestAdInfo is null");
            return;
        }
        final ViewGroup viewGroup = adContainer;
        final RequestAdInfo requestAdInfo2 = requestAdInfo;
        int position = requestAdInfo.getPosition();
        int requestCode = requestAdInfo.getRequestCode();
        int width = requestAdInfo.getWidth();
        if (width > 0) {
            int shortW = ScreenUtils.getScreenWidth();
            int longW = ScreenUtils.getScreenHeight();
            int shortW2 = Math.min(shortW, longW);
            int longW2 = Math.max(shortW, longW);
            // Same rule as for interaction ads: sides 1080 and 2340 turn width 2000 into 740.
            if (width > shortW2 && width <= longW2) {
                width = shortW2 - (longW2 - width);
                if (width <= 0) {
                    width = -1;
                }
            }
            requestAdInfo.setWidth(width);
        }
        final long requestId = generateRequestId(requestCode);
        SdkInfo sdkInfo = new SdkInfo(requestAdInfo);
        sdkInfo.setRequestId(requestId);
        sdkInfo.setRequestCode(requestCode);
        sdkInfo.setAdType(3);
        notifyRequestStart(sdkInfo, adEventListener);
        if (adRequestsBlocked) {
            notifyAdFailed(sdkInfo, "不允许请求广告", adEventListener);
            return;
        }
        // Banner requests skip the quota check that the other ad types run.
        final SdkInfo sdkInfo2 = sdkInfo;
        this.timeoutTask = new Runnable() {
            @Override
            public void run() {
                AdFactory.this.onBannerTimeout(sdkInfo2, adEventListener, requestId);
            }
        };
        final long pendingRequestId = requestId;
        final ActivityAdListener activityAdListener = adEventListener;
        AdConfigLoader.loadConfig(position, this.disabledAdSources, new IAdSource() {
            @Override
            public void fail(int retCode, long requestEndTime, String frontLoadTime, String error) {
                XLog.e(AdFactory.this.logTag, "loadBannerAd getAdConfigList fail = " + error);
                // Failure here comes before any id is registered. cancelTimeoutTask then drops the
                // task that was never posted.
                AdFactory.this.notifyAdFailed(sdkInfo2, error, activityAdListener);
            }

            @Override
            public void success(List<AdConfigBean> result, AdConfigListBean adConfigListBean) {
                XLog.e(AdFactory.this.logTag, "loadBannerAd getAdConfigList success size = " + result.size());
                // The id must be registered before the first attempt. Every attempt and every
                // success callback checks this map first and treats a missing id as timed out.
                AdFactory.this.activeRequestIds.put(pendingRequestId, 1);
                requestAdInfo2.setSdkInfo(sdkInfo2);
                AdFactory.this.loadBannerWithRetry(viewGroup, result, 0, requestAdInfo2, "首次请求", activityAdListener);
                // If the first attempt finishes synchronously, cancelTimeoutTask has already set
                // timeoutTask to null. This check then keeps a finished request from getting a
                // timeout posted. Otherwise the 15000 ms timer starts only after the first source
                // has been asked.
                if (AdFactory.this.timeoutTask != null) {
                    AdFactory.this.handler.postDelayed(AdFactory.this.timeoutTask, 15000);
                }
            }
        });
    }

    @Override
    public void loadExpressDrawFeedAd(RequestAdInfo requestAdInfo, AdListReceiveListener adEventListener) {
        if (requestAdInfo == null) {
            XLog.e(this.logTag, "loadNativeAd Ad requestAdInfo is null");
        } else {
            // The flag is written into the caller's object and stays set if that object is reused
            // for a later loadNativeAd.
            requestAdInfo.setExpressDrawFeedAd(true);
            loadNativeAd(requestAdInfo, adEventListener);
        }
    }

    @Override
    public void loadInteractionAd(RequestAdInfo requestAdInfo, AdReceiveListener adEventListener) {
        requestInteractionAd(requestAdInfo, adEventListener, 4);
    }

    @Override
    public void loadNativeAd(RequestAdInfo requestAdInfo, AdListReceiveListener adEventListener) {
        if (requestAdInfo == null) {
            XLog.e(this.logTag, "loadNativeAd Ad requestAdInfo is null");
            return;
        }
        int position = requestAdInfo.getPosition();
        int requestCode = requestAdInfo.getRequestCode();
        int width = requestAdInfo.getWidth();
        if (width > 0) {
            int shortW = ScreenUtils.getScreenWidth();
            int longW = ScreenUtils.getScreenHeight();
            int shortW2 = Math.min(shortW, longW);
            int longW2 = Math.max(shortW, longW);
            if (width > shortW2 && width <= longW2) {
                width = shortW2 - (longW2 - width);
                if (width <= 0) {
                    width = -1;
                }
            }
            requestAdInfo.setWidth(width);
        }
        long requestId = generateRequestId(requestCode);
        SdkInfo sdkInfo = new SdkInfo(requestAdInfo);
        sdkInfo.setRequestId(requestId);
        sdkInfo.setRequestCode(requestCode);
        sdkInfo.setAdType(2);
        notifyRequestStart(sdkInfo, adEventListener);
        if (adRequestsBlocked) {
            notifyAdFailed(sdkInfo, "不允许请求广告", adEventListener);
            return;
        }
        AdQuotaManager.AdQuotaData adQuotaData = new AdQuotaManager.AdQuotaData();
        if (!AdQuotaManager.isAllowRequestAd(this.context, 2, this, adQuotaData)) {
            XLog.e(this.logTag, "loadNativeAd 广告展示次数已达上限 position = " + position);
            notifyAdFailed(sdkInfo, "原生广告展示次数已达上限", adEventListener);
            return;
        }
        int adConfigId = position;
        if (adQuotaData.bottomAdId != 0) {
            XLog.e(this.logTag, "baseAdid/position = " + adQuotaData.bottomAdId);
            adConfigId = adQuotaData.bottomAdId;
        }
        XLog.e(this.logTag, "loadNativeAd");
        final SdkInfo sdkInfo2 = sdkInfo;
        final long pendingRequestId = requestId;
        final AdListReceiveListener adListReceiveListener = adEventListener;
        this.timeoutTask = new Runnable() {
            @Override
            public void run() {
                AdFactory.this.onNativeTimeout(sdkInfo2, adListReceiveListener, pendingRequestId);
            }
        };
        AdConfigLoader.loadConfig(adConfigId, this.disabledAdSources, new NativeAdSource(this, sdkInfo2, adListReceiveListener, requestId, requestAdInfo));
    }

    @Override
    public void loadNewInteractionAd(RequestAdInfo requestAdInfo, AdReceiveListener adEventListener) {
        requestInteractionAd(requestAdInfo, adEventListener, 5);
    }

    @Override
    public void loadRewardVideoAd(RequestAdInfo requestAdInfo, RewardVideoAdListener adEventListener) {
        int adConfigId;
        XLog.e(this.logTag, "loadRewardVideoAd requestAdInfo = " + requestAdInfo);
        if (requestAdInfo == null) {
            XLog.e(this.logTag, "loadRewardVideoAd Ad requestAdInfo is null");
            return;
        }
        int position = requestAdInfo.getPosition();
        int requestCode = requestAdInfo.getRequestCode();
        int width = requestAdInfo.getWidth();
        if (width > 0) {
            int shortW = ScreenUtils.getScreenWidth();
            int longW = ScreenUtils.getScreenHeight();
            int shortW2 = Math.min(shortW, longW);
            int longW2 = Math.max(shortW, longW);
            if (width > shortW2 && width <= longW2) {
                width = shortW2 - (longW2 - width);
                if (width <= 0) {
                    width = -1;
                }
            }
            requestAdInfo.setWidth(width);
        }
        final long requestId = generateRequestId(requestCode);
        SdkInfo sdkInfo = new SdkInfo(requestAdInfo);
        sdkInfo.setRequestId(requestId);
        sdkInfo.setRequestCode(requestCode);
        sdkInfo.setAdType(6);
        notifyRequestStart(sdkInfo, adEventListener);
        if (adRequestsBlocked) {
            notifyAdFailed(sdkInfo, "不允许请求广告", adEventListener);
            return;
        }
        AdQuotaManager.AdQuotaData adQuotaData = new AdQuotaManager.AdQuotaData();
        if (!AdQuotaManager.isAllowRequestAd(this.context, 6, this, adQuotaData)) {
            XLog.e(this.logTag, "loadRewardVideoAd 广告展示次数已达上限 position = " + position);
            notifyAdFailed(sdkInfo, "插屏广告展示次数已达上限", adEventListener);
            return;
        }
        if (adQuotaData.bottomAdId != 0) {
            XLog.e(this.logTag, "baseAdid/position = " + adQuotaData.bottomAdId);
            adConfigId = adQuotaData.bottomAdId;
        } else {
            adConfigId = position;
        }
        final SdkInfo sdkInfo2 = sdkInfo;
        final RewardVideoAdListener rewardVideoAdListener = adEventListener;
        this.timeoutTask = new Runnable() {
            @Override
            public void run() {
                AdFactory.this.onRewardVideoTimeout(sdkInfo2, rewardVideoAdListener, requestId);
            }
        };
        final RequestAdInfo requestAdInfo2 = requestAdInfo;
        AdConfigLoader.loadConfig(adConfigId, this.disabledAdSources, new RewardVideoConfigSource(this, sdkInfo2, rewardVideoAdListener, requestAdInfo2, requestId));
    }

    @Override
    public void loadSplashAd(Activity activity, RequestAdInfo requestAdInfo, ViewGroup adContainer, AdMatchListener adEventListener) {
        int adConfigId;
        Activity activity2 = activity;
        if (requestAdInfo == null) {
            XLog.e(this.logTag, "loadSplashAd requestAdInfo is null");
            return;
        }
        int position = requestAdInfo.getPosition();
        int requestCode = requestAdInfo.getRequestCode();
        // Splash keeps the caller's width unchanged and passes the request's own timeout on to
        // SplashAdSource.
        long timeout = requestAdInfo.getTimeOutMillis();
        final long requestId = generateRequestId(requestCode);
        SdkInfo sdkInfo = new SdkInfo(requestAdInfo);
        sdkInfo.setRequestId(requestId);
        sdkInfo.setRequestCode(requestCode);
        sdkInfo.setAdType(1);
        notifyRequestStart(sdkInfo, adEventListener);
        if (adRequestsBlocked) {
            notifyAdFailed(sdkInfo, "不允许请求广告", adEventListener);
            return;
        }
        AdQuotaManager.AdQuotaData adQuotaData = new AdQuotaManager.AdQuotaData();
        if (!AdQuotaManager.isAllowRequestAd(this.context, 1, this, adQuotaData)) {
            XLog.e(this.logTag, "loadSplashAd 广告展示次数已达上限 position = " + position);
            notifyAdFailed(sdkInfo, "开屏广告展示次数已达上限", adEventListener);
            return;
        }
        if (adQuotaData.bottomAdId != 0) {
            XLog.e(this.logTag, "baseAdid/position = " + adQuotaData.bottomAdId);
            adConfigId = adQuotaData.bottomAdId;
        } else {
            adConfigId = position;
        }
        XLog.e(this.logTag, "start splash ad requestId = " + requestId);
        final SdkInfo sdkInfo2 = sdkInfo;
        final AdMatchListener adMatchListener = adEventListener;
        this.timeoutTask = new Runnable() {
            @Override
            public void run() {
                AdFactory.this.onSplashTimeout(sdkInfo2, adMatchListener, requestId);
            }
        };
        AdConfigLoader.loadConfig(adConfigId, this.disabledAdSources, new SplashAdSource(this, sdkInfo2, adMatchListener, requestId, requestAdInfo, activity2, adContainer, timeout));
    }

    @Override
    public void setCustomData(Map<String, String> map) {
        // The caller's map is stored as given, so later changes to it reach reward loaders.
        this.customData = map;
    }

    @Override
    public void setDisableAdSource(int disableAdSource) {
        XLog.e(this.logTag, "setDisableAdSource disableAdSource = " + disableAdSource);
        // Disabled ids build up for the factory's lifetime and are passed to every later config
        // load. Adding the same id twice has no effect.
        this.disabledAdSources.add(disableAdSource);
    }

    // Maps the SDK ad type to the type used by the quota records
    private int toQuotaAdType(int adType) {
        if (adType == 1) {
            return 1;
        }
        if (adType == 2) {
            return 2;
        }
        if (adType == 5) {
            return 4;
        }
        // Banner (3), interaction (4) and any unknown type all share quota type 3. For example, 5
        // maps to 4 and 4 maps to 3.
        if (adType != 6) {
            return 3;
        }
        return 6;
    }
}
