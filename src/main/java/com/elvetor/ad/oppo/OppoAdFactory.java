/*
 * Adapts the ad SDK to the AdLoaderBase loader interface for express (template native),
 * interstitial, interstitial video, reward video and splash ads. Each load method takes the ad
 * place id from the request's SdkInfo, builds the SDK ad object with an anonymous listener and,
 * except for splash, calls its load method. SDK callbacks become calls on the caller's listener,
 * and every loaded ad is wrapped in an OppoAdWrapper that carries the same SdkInfo. The screen
 * width measured at construction is the fallback width for express ads, and the interstitial,
 * interstitial video, reward video and splash objects are kept in fields where callbacks and
 * destroy read them.
 */
package com.elvetor.ad.oppo;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdSize;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.elvetor.ad.R;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdLoaderBase;
import com.elvetor.ad.confusion.AdSourceInitManager;
import com.elvetor.ad.interfaces.AdListReceiveListener;
import com.elvetor.ad.interfaces.AdMatchListener;
import com.elvetor.ad.interfaces.AdReceiveListener;
import com.elvetor.ad.interfaces.RewardVideoAdListener;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.adapter.oppo.SplashAdapter;

import java.util.ArrayList;
import java.util.List;

public class OppoAdFactory extends AdLoaderBase {

    private final String tag = "OAdFactoty";
    private SplashAd splashAd = null;
    private OppoAdHolder feedAd;
    private OppoAdHolder bannerAd;
    private InterstitialVideoAd interstitialVideoAd = null;
    private OppoAdHolder drawAd;
    private OppoAdHolder nativeAd;
    private InterstitialAd interstitialAd = null;
    private RewardVideoAd rewardVideoAd = null;
    /**
     * Width in pixels, measured once in the constructor; it stays 0 if the window service is
     * unavailable.
     */
    private int screenWidth;

    public OppoAdFactory(Context context) {
        super(context);
        XLog.d(tag, "create");
        // API 17 is where Display.getRealMetrics appears; it reports the full display, including
        // areas under the system bars, while getMetrics on older devices reports the smaller
        // application area.
        if (Build.VERSION.SDK_INT >= 17) {
            WindowManager viewManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (viewManager != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                viewManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
            }
        } else {
            WindowManager viewManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (viewManager != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                viewManager.getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
            }
        }
    }


    @Override
    public void getExpressAd(RequestAdInfo requestAdInfo, AdListReceiveListener listener) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        // The ad place id selects the SDK ad unit; position is only logged, and width only feeds
        // the template size.
        String adUnitId = sdkInfo.getAdPlaceId();
        int position = requestAdInfo.getPosition();
        int expectAdWidth = requestAdInfo.getWidth();
        XLog.d(tag, "getExpressAd position = " + position + ", adPlaceId = " + adUnitId + ", width = " + expectAdWidth);
        // Express ads need only a Context, not an Activity, so a null mContext is the only
        // environment check here.
        if (mContext == null) {
            if (listener != null) {
                listener.onAdError(sdkInfo, "context is null");
            }
            XLog.d(tag, "Native context is null");
            return;
        }

        // A non-positive requested width falls back to the screen width, and the pixel value is
        // converted to dp for the SDK size. With screen density 3, 1080 px becomes 360 dp, and a
        // screen width of 0 yields a 0 dp request.
        int width = expectAdWidth > 0 ? expectAdWidth : screenWidth;
        int newWidth = com.blankj.utilcode.util.SizeUtils.px2dp(width);
        XLog.d(tag, "getExpressAd width = " + newWidth);
        NativeAdSize templetSize = new NativeAdSize.Builder()
                .setWidthInDp(newWidth).build();
        NativeTempletAd nativeTempletAd = new NativeTempletAd(mContext, adUnitId, templetSize,
                new INativeTempletAdListener() {
                    // onAdReady and the no-argument onAdSuccess only log; results reach the
                    // listener through the list overload below.
                    @Override
                    public void onAdReady() {
                        XLog.d(tag, "[" + adUnitId + "]" + "onAdReady.adEcpm:");
                    }

                    @Override
                    public void onAdSuccess() {
                        XLog.d(tag, "[" + adUnitId + "]" + "onAdSuccess");
                    }

                    // onAdFaild, onAdFailed and onNoAd all end the load the same way, as onAdError
                    // with the SDK's message; the numeric code of onAdFailed is only logged.
                    @Override
                    public void onAdFaild(String s) {
                        XLog.d(tag, "[" + adUnitId + "]" + "onAdFaild msg =" + s);
                        if (listener != null) {
                            listener.onAdError(sdkInfo, s);
                        }
                    }

                    @Override
                    public void onAdFailed(int i, String s) {
                        XLog.d(tag, "[" + adUnitId + "]" + "onAdFailed i =" + i + ", msg =" + s);
                        if (listener != null) {
                            listener.onAdError(sdkInfo, s);
                        }
                    }

                    @Override
                    public void onAdSuccess(List<INativeTempletAdView> list) {
                        XLog.d(tag, "[" + adUnitId + "]" + "onAdSuccess list");
                        if (listener != null) {
                            // Each returned template view becomes its own OppoAdWrapper sharing
                            // this request's SdkInfo, and all of them are handed over in one
                            // onAdListReceived call; a null or empty list is reported as the error
                            // "no ad". When listener is null, the load still runs but its outcome
                            // is dropped.
                            if (list != null && list.size() > 0) {
                                List<YyAd> list1 = new ArrayList<>();
                                for (INativeTempletAdView adView : list) {
                                    OppoAdWrapper oppoAdWrapper = new OppoAdWrapper(sdkInfo, adView);
                                    list1.add(oppoAdWrapper);
                                }
                                listener.onAdListReceived(sdkInfo, list1);
                            } else {
                                listener.onAdError(sdkInfo, "no ad");
                            }
                        }
                    }

                    @Override
                    public void onNoAd(String s) {
                        XLog.d(tag, "[" + adUnitId + "]" + "onNoAd msg=" + s);
                        if (listener != null) {
                            listener.onAdError(sdkInfo, s);
                        }
                    }

                });
        nativeTempletAd.loadAd();
    }


    @Override
    public void destroy() {
        // The base class is torn down first; of the SDK objects held in fields, splashAd is the
        // one released with destroyAd here.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroyAd();
        }
        // 以下字段在本类中从未赋值，始终为 null
        if (bannerAd != null) {
            throw null;
        }
        if (nativeAd != null) {
            throw null;
        }
        if(drawAd != null){
            throw null;
        }
        if(feedAd != null){
            throw null;
        }
    }

    @Override
    public String getSdkVersion() {
        // The version name comes from the SDK's MobAdManager singleton at call time.
        return MobAdManager.getInstance().getSdkVerName();
    }

    @Override
    public String getSource() {
        return AdSourceInitManager.getAdSourceName(16);
    }

    @Override
    public void loadInteractionAd(RequestAdInfo requestAdInfo, AdReceiveListener listener) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        String adUnitId = sdkInfo.getAdPlaceId();
        int position = requestAdInfo.getPosition();
        XLog.d(tag, "getInteraction position = " + position + ", adPlaceId = " + adUnitId + ", mContext = " + mContext);
        Activity activity;
        // Activity rule shared with the interstitial video and reward video loads: use mContext
        // when it is an Activity that is not finishing, otherwise the activity ActivityManager
        // currently tracks. If that one is null or finishing too, the load fails with "must
        // activity" before any SDK object is created.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            activity = (Activity) mContext;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                if (listener != null) {
                    listener.onAdError(sdkInfo, "must activity");
                }
                XLog.d(tag, "getInteraction 不是activity");
                return;
            }
        }
        // The interstitial is bound to the resolved Activity rather than to mContext, so it can
        // come from the tracked current screen.
        this.interstitialAd = new InterstitialAd(activity, adUnitId);
        this.interstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdFailed(String msg) {
                XLog.d(tag, "[" + adUnitId + "]" + "Interaction getOfferAdsFail：" + msg);
                if (listener != null) {
                    listener.onAdError(sdkInfo, msg);
                }
            }


            @Override
            public void onAdClose() {
                XLog.d(tag, "onAdClose.");
                if (listener != null) {
                    // The close is always reported with true; the SDK callback has no flag of its
                    // own to pass on.
                    listener.onAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onAdShow() {
                XLog.d(tag, "[" + adUnitId + "]" + "onAdShow.");
                if (listener != null) {
                    listener.onAdShow(sdkInfo);
                }
            }


            @Override
            public void onAdClick() {
                XLog.d(tag, "[" + adUnitId + "]" + "onAdClick.");
                if (listener != null) {
                    listener.onAdClick(sdkInfo);
                }
            }

            @Override
            public void onAdSuccess() {
                // The eCPM is read from the loaded SDK object and written into the request's
                // SdkInfo as text, the form AdAggregator parses with Double.valueOf when ranking.
                // Delivery happens here, not in onAdReady, which only logs.
                sdkInfo.setECPM(interstitialAd.getAdEcpm() + "");
                XLog.d(tag, "[" + adUnitId + "]" + "Interaction onAdShowReady.");
                if (listener != null) {
                    List<YyAd> ads = new ArrayList<>();
                    OppoAdWrapper adWrapper = new OppoAdWrapper(sdkInfo, interstitialAd);
                    ads.add(adWrapper);
                    listener.onAdReceived(sdkInfo, adWrapper);
                }
            }

            @Override
            public void onAdReady() {
                XLog.d(tag, "[" + adUnitId + "]" + "Interaction onAdSuccess.");
            }



        });
        this.interstitialAd.loadAd();
    }

    @Override
    public void loadNewInteractionAd(RequestAdInfo requestAdInfo, AdReceiveListener listener) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        String adUnitId = sdkInfo.getAdPlaceId();
        int position = requestAdInfo.getPosition();
        XLog.d(tag, "getInteraction2 position = " + position + ", adPlaceId = " + adUnitId);
        // Same Activity rule as loadInteractionAd; the failure message and log are the only
        // differences.
        Activity activity;
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            activity = (Activity) mContext;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                if (listener != null) {
                    listener.onAdError(sdkInfo, "must activity");
                }
                XLog.d(tag, "getInteraction2 不是activity");
                return;
            }
        }
        // Unlike the interstitial path, no eCPM is written into sdkInfo here; the wrapper is
        // delivered from onAdSuccess, while onLoad only logs.
        interstitialVideoAd = new InterstitialVideoAd(activity, adUnitId,
                new IInterstitialVideoAdListener() {
                    @Override
                    public void onAdSuccess() {
                        XLog.d(tag, "[" + adUnitId + "]" + "Interaction2 Ad onAdSuccess." );
                        XLog.d(tag, "[" + adUnitId + "]" + "Interaction2 onLoad.");
                        if (listener != null) {
                            List<YyAd> ads = new ArrayList<>();
                            OppoAdWrapper adWrapper = new OppoAdWrapper(sdkInfo, interstitialVideoAd);
                            ads.add(adWrapper);
                            listener.onAdReceived(sdkInfo, adWrapper);
                        }

                    }


                    @Override
                    public void onAdClose() {
                        XLog.d(tag, "[" + adUnitId + "]" + "Interaction2 Ad onAdClose.");
                        if (listener != null) {
                            listener.onAdClose(sdkInfo, true);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        XLog.d(tag, "[" + adUnitId + "]" + "Interaction2 Ad onAdShow " );
                        if (listener != null) {
                            listener.onAdShow(sdkInfo);
                        }
                    }


                    @Override
                    public void onAdClick() {
                        XLog.d(tag, "[" + adUnitId + "]" + "Interaction2 Ad onAdClick1 "  );
                        if (listener != null) {
                            listener.onAdClick(sdkInfo);
                        }
                    }

                    // Both onAdFail and onNoAd end the load as onAdError with the SDK message; the
                    // video lifecycle callbacks below only log.
                    @Override
                    public void onAdFail(String msg) {

                        XLog.d(tag, "[" + adUnitId + "]" + "Interaction2 Ad onError onAdFail=" + msg);
                        if (listener != null) {
                            listener.onAdError(sdkInfo, msg);
                        }
                    }

                    @Override
                    public void onLoad() {
                        XLog.d(tag, "[" + adUnitId + "]" + "Interaction2 Ad  onLoad ");
                    }

                    @Override
                    public void onVideoComplete() {
                        XLog.d(tag, "[" + adUnitId + "]" + "Interaction2 Ad onVideoComplete.");
                    }

                    @Override
                    public void onVideoPlay() {
                        XLog.d(tag, "[" + adUnitId + "]" + "Interaction2 Ad onVideoPlay.");
                    }

                    @Override
                    public void onVideoPause() {
                        XLog.d(tag, "[" + adUnitId + "]" + "Interaction2 Ad onVideoPause.");
                    }

                    @Override
                    public void onNoAd(String msg) {
                        XLog.d(tag, "[" + adUnitId + "]" + "Interaction2 Ad onError onNoAd=" + msg);
                        if (listener != null) {
                            listener.onAdError(sdkInfo, msg);
                        }
                    }

                    @Override
                    public void onVideoStop() {
                        XLog.d(tag, "[" + adUnitId + "]" + "Interaction2 Ad  onVideoStop ");
                    }

                });
        interstitialVideoAd.loadAd();
    }


    @Override
    public void loadRewardVideoAd(RequestAdInfo requestAdInfo, RewardVideoAdListener listener) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        String adUnitId = sdkInfo.getAdPlaceId();
        int position = requestAdInfo.getPosition();
        boolean isCallbackWhenCached = requestAdInfo.isCallbackWhenCached();
        XLog.d(tag, "getRewardVideo position = " + position + ", adPlaceId = " + adUnitId);
        Activity activity;
        // Same Activity rule as the interstitial loads, so a finishing mContext activity is
        // replaced by the tracked current one when possible.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            activity = (Activity) mContext;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                if (listener != null) {
                    listener.onAdError(sdkInfo, "must activity");
                }
                XLog.d(tag, "getInteraction2 不是activity");
                return;
            }
        }
        rewardVideoAd = new RewardVideoAd(activity, adUnitId, new IRewardVideoAdListener() {
            @Override
            public void onLoad() {
                XLog.d(tag, "[" + adUnitId + "]" + "rewardVideo onLoad.");
            }

            // The wrapper goes to the listener here, and onLoad above only logs; this path copies
            // no eCPM into sdkInfo either.
            @Override
            public void onAdSuccess() {
                XLog.d(tag, "[" + adUnitId + "]" + "rewardVideo onLoad.adEcpm=." );

                if (listener != null) {
                    List<YyAd> ads = new ArrayList<>();
                    OppoAdWrapper adWrapper = new OppoAdWrapper(sdkInfo, rewardVideoAd);
                    ads.add(adWrapper);
                    listener.onAdReceived(sdkInfo, adWrapper);
                }
            }

            @Override
            public void onVideoPlay() {
                XLog.d(tag, "[" + adUnitId + "]" + "rewardVideo onVideoPlay.");
            }

            // Playback reaching its end is forwarded as onViewCompletion, separate from the reward
            // grant, which arrives through onReward as onRewardVerify.
            @Override
            public void onVideoComplete() {
                XLog.d(tag, "[" + adUnitId + "]" + "rewardVideo onVideoComplete.");
                if (listener != null) {
                    listener.onViewCompletion(sdkInfo);
                }
            }

            @Override
            public void onAdFail(String msg) {
                XLog.d(tag, "[" + adUnitId + "]" + "rewardVideo onAdFail=" + msg);
                if (listener != null) {
                    listener.onAdError(sdkInfo, msg);
                }
            }

            // Load failures arrive through either onAdFail or onError and are reported the same
            // way; the code of onError is dropped.
            @Override
            public void onError(int code, String msg) {
                XLog.d(tag, "[" + adUnitId + "]" + "rewardVideo onError=" + msg);
                if (listener != null) {
                    listener.onAdError(sdkInfo, msg);
                }
            }

            @Override
            public void onAdShow() {
                //视频广告播出
                XLog.d(tag, "[" + adUnitId + "]" + "rewardVideo onAdShow.");
                if (listener != null) {
                    listener.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onAdClick() {
                //视频广告点击
                XLog.d(tag, "[" + adUnitId + "]" + "rewardVideo onAdClick.");
                if (listener != null) {
                    listener.onAdClick(sdkInfo);
                }
            }

            // Closing the reward video is only logged, so the listener gets no close event from
            // this loader.
            @Override
            public void onAdClose() {
                //视频广告关闭
                XLog.d(tag, "[" + adUnitId + "]" + "rewardVideo onAdClose.");
            }

            @Override
            public void onReward() {
                //视频广告激励有效回调
                XLog.d(tag, "[" + adUnitId + "]" + "rewardVideo onReward." );
                if (listener != null) {
                    listener.onRewardVerify(sdkInfo);
                }
            }
        });
        // Default reward parameters are used: apart from the ad place id, nothing from
        // requestAdInfo is passed to the SDK.
        RewardVideoAdParams build = new RewardVideoAdParams.Builder().build();
        rewardVideoAd.loadAd(build);
    }



    @Override
    public void loadSplashAd(Activity activity, RequestAdInfo requestAdInfo, ViewGroup container, AdMatchListener listener) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        String adUnitId = sdkInfo.getAdPlaceId();
        int position = requestAdInfo.getPosition();
        int timeoutMillis = requestAdInfo.getSdkTimeOutMillis();
        XLog.d(tag, "getSplashAd activity = " + activity + ", position = " + position + ", adPlaceId = " + adUnitId);
        // A non-positive SDK timeout from the request falls back to 5000 ms, so 0 or -1 becomes
        // 5000, while 3000 is kept as is.
        if (timeoutMillis <= 0) {
            timeoutMillis = 5000;
        }
        // Unlike the other Activity-based loads, splash never searches for an Activity; it must be
        // passed in.
        if (activity == null) {
            if (listener != null) {
                listener.onAdError(sdkInfo, "activity is null");
            }
            return;
        }
        XLog.d(tag, "Splash load adid = " + adUnitId);
        final String desc = SplashAdapter.getDesc();
        // The splash parameters carry the fetch timeout, the app name from the string resources as
        // title, and the description supplied by SplashAdapter.
        SplashAdParams splashAdParams = new SplashAdParams
                .Builder().setFetchTimeout(timeoutMillis).setTitle(activity.getString(R.string.app_name)).setDesc(desc)
                .build();
        // The SplashAd is kept in a field so destroy can release it; of its callbacks only
        // onAdFail reaches the listener, and the rest are empty.
        splashAd = new SplashAd(activity, adUnitId, new ISplashAdListener() {


            @Override
            public void onAdSuccess() {

            }

            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFail(String msg) {
                XLog.d(tag, "[" + adUnitId + "]" + "Splash onAdFail=" + msg);
                if (listener != null) {
                    listener.onAdError(sdkInfo, msg);
                }
            }

            @Override
            public void onAdDismissed() {

            }
        }, splashAdParams);
    }
}
