/*
 * Reads the ad-source config list and starts every SDK it names, keeping one shared instance that
 * holds per-source success flags, init durations and channel settings. initWithCallback walks the
 * list, skips some disabled ids, and dispatches on the numeric ad source id to a per-SDK init
 * method. It then derives hasAd from the flags and passes the durations to the caller. Many SDKs
 * finish through listeners that write back into these fields later, so hasAd and the timing map
 * reflect only what had completed when the loop ended. setChannel and setSubChannel must run
 * before init, because the TopOn, TouTiao and Windmill paths read them; static helpers convert
 * between ids, names and SDK versions.
 */
package com.elvetor.ad.confusion;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.anythink.network.baidu.BaiduATCustomController;
import com.anythink.network.baidu.BaiduATInitManager;
import com.anythink.network.ks.KSATCustomController;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.toutiao.TTATInitManager;
import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.heytap.msp.mobad.api.MobAdManager;
import com.huawei.hms.ads.HwAds;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.miui.zeus.mimo.sdk.BuildConfig;
import com.elvetor.ad.baidu.BaiduAdHelper;
import com.elvetor.ad.bean.AdSourceConfigListBean;
import com.elvetor.ad.bean.MediaBean;
import com.elvetor.ad.main.PermissionSettings;
import com.elvetor.ad.main.YyAdManager;
import com.elvetor.ad.utils.ConfigUtils;
import com.elvetor.ad.utils.StringUtil;
import com.elvetor.ad.utils.XLog;
import com.elvetor.ad.utils.XPropertyUtils;
import com.elvetor.ad.utils.XSystemUtil;
import com.elvetor.yyplat.core.YyPlatSdkManager;
import com.elvetor.yyplat.util.YyNetUtils;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;
import com.sigmob.windad.OnInitializationListener;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.windmill.sdk.WMAdConfig;
import com.windmill.sdk.WMCustomController;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillConsentStatus;
import com.windmill.sdk.WindMillUserAgeStatus;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;
import com.vallaria.ad.ads.ISdkInitListener;
import com.vallaria.ad.ads.adapter.huawei.AdapterConfig;
import com.vallaria.ad.ads.adapter.oppo.AdapterConfigNew;
import com.quaralix.sdk.core.YoMoreAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdSourceInitManager {
    /**
     * Set by initWithCallback; initVivoWithCallback and the TopOn controller read it, so both
     * depend on init having run first.
     */
    public static Application application;
    /**
     * Lazily created by getInstance; initVivoWithCallback also reaches the disabled set through
     * it.
     */
    private static AdSourceInitManager instance;

    /**
     * Static so that initKs, which runs on a pool thread, can read the id that initKuaishouPrepare
     * stored.
     */
    private static String ksAppId;
    private boolean baiduInited;
    private boolean extraReady;

    private boolean hasAd;
    private boolean huaweiInited;
    private boolean ksInited;
    private String subChannel;

    private boolean topOnInited;
    private boolean tencentInited;
    private boolean tencentInitStarted;
    private boolean touTiaoInitStarted;
    /**
     * Null means no outcome yet. Package-private so TouTiaoInitCallback can write it directly from
     * the SDK listener.
     */
    Boolean touTiaoInitResult;
    /**
     * A value of -1 means no duration was recorded; initWithCallback only forwards durations that
     * are zero or greater.
     */
    private long vivoInitTime = -1L;
    private boolean vivoInited = false;
    private boolean yyPlatInited;
    private boolean xiaomiInited;
    private boolean oppoInited;
    private long baiduInitTime = -1L;
    private long gmInitTime = -1L;
    private long huaweiInitTime = -1L;
    private long oppoInitTime = -1L;
    private long tencentInitTime = -1L;
    private long topOnInitTime = -1L;
    private long touTiaoInitTime = -1L;
    private long unusedInitTime = -1L;
    private long xiaomiInitTime = -1L;
    private long quaraLixInitTime = -1L;
    /**
     * Stamped at the start of initWithCallback; reportInitSuccess and reportInitFailed measure
     * their total cost from it.
     */
    private long initStartTime = 0L;
    /**
     * Null or empty means no source is disabled; isAdSourceDisabled treats null as "not disabled".
     */
    private Set<Integer> disabledAdSourceIds;
    private boolean sigmobInited;
    private String channel;
    private boolean configFlag;
    private AdInitCallback quaraLixCallback;
    /**
     * Tri-state like touTiaoInitResult: null while the result is pending, then true or false from
     * the listener.
     */
    private Boolean quaraLixInitResult;
    private boolean quaraLixInitStarted;
    /**
     * Read on the UI thread by FailRunnable and SuccessRunnable; when it is null, nobody is
     * notified.
     */
    AdInitCallback touTiaoCallback;

    /**
     * Looks up this package's ApplicationInfo and returns its label, or "" if the lookup throws
     * NameNotFoundException; initKs passes the result as the SDK app name.
     */
    public static String getAppName(Context context) {
        String name = "";
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            name = applicationInfo != null ? (String) pm.getApplicationLabel(applicationInfo) : "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Double-checked creation: the outer null test avoids locking on later calls, and the inner
     * test stops two threads that both passed the first check from each building an instance.
     */
    public static AdSourceInitManager getInstance() {
        if (instance == null) {
            synchronized (AdSourceInitManager.class) {
                if (instance == null) {
                    instance = new AdSourceInitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Converts a previous-scheme source id into the current id. For example, 2 gives 15, 4 gives
     * 3, 5 gives 2 and 16 gives 6, while 31 and 35 map to themselves. Any unlisted id, such as 8,
     * gives 0; the default label placed mid-switch does not change which case matches.
     */
    public static int getRealAdSourceId(int previousAdSource) {
        int realAdSource = 0;
        switch(previousAdSource) {
        case 1:
            realAdSource = 1;
            break;
        case 2:
            realAdSource = 15;
            break;
        default:
            realAdSource = 0;
            break;
        case 3:
            realAdSource = 16;
            break;
        case 4:
            realAdSource = 3;
            break;
        case 5:
            realAdSource = 2;
            break;
        case 6:
            realAdSource = 10;
            break;
        case 7:
            realAdSource = 13;
            break;
        case 10:
            realAdSource = 19;
            break;
        case 12:
            realAdSource = 22;
            break;
        case 15:
            realAdSource = 12;
            break;
        case 16:
            realAdSource = 6;
            break;
        case 18:
            realAdSource = 17;
            break;
        case 28:
            realAdSource = 20;
            break;
        case 31:
            realAdSource = 31;
            break;
        case 35:
            realAdSource = 35;
        }

        XLog.d("AdSdkInfo", "adSourceId = " + previousAdSource + ", realAdSourceId = " + realAdSource);
        return realAdSource;
    }

    /**
     * Does nothing unless BDAdConfig is on the classpath. baiduInited and baiduInitTime are
     * written later by the listener, and a failure leaves the time at -1, so it is then left out
     * of the timing map.
     */
    private void initBaidu(Context ctx, String appid) {
        XLog.e(" init BAIDU, appid = " + appid);
        if (!XSystemUtil.hasClass("com.baidu.mobads.sdk.api.BDAdConfig")) {
            XLog.e("not have BAIDU");
            return;
        } else {
            final long startTime = System.currentTimeMillis();
            // Both extra params are taken from isCanUsePackageBroadcast and passed as the strings
            // "true" or "false".
            BDAdConfig bdAdConfig = new BDAdConfig.Builder().setAppsid(appid).setDialogParams(new BDDialogParams.Builder().setDlDialogType(0).setDlDialogAnimStyle(0).build()).setDebug(XLog.DEBUG).setWXAppid(YyAdManager.getWxAppId()).setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                public void fail() {
                    XLog.e("AdSdkInfo", "initBaidu SDK初始化失败");
                    baiduInited = false;
                }

                public void success() {
                    XLog.e("AdSdkInfo", "initBaidu SDK初始化成功");
                    baiduInited = true;
                    baiduInitTime = System.currentTimeMillis() - startTime;
                }
            }).putExtraParam("pk_change_rc", PermissionSettings.isCanUsePackageBroadcast() ? "true" : "false").putExtraParam("mi_market_rc", PermissionSettings.isCanUsePackageBroadcast() ? "true" : "false").build(ctx);
            bdAdConfig.init();
            // Permission switches are applied after init(), from PermissionSettings as it stands
            // at this moment.
            MobadsPermissionSettings.setPermissionReadDeviceID(PermissionSettings.isCanUsePhoneState());
            MobadsPermissionSettings.setPermissionLocation(PermissionSettings.isCanUseLocation());
            MobadsPermissionSettings.setPermissionStorage(PermissionSettings.isCanUseStorage());
            MobadsPermissionSettings.setPermissionAppList(PermissionSettings.isCanUseAppList());
            // Stored for BaiduAdHelper, which uses the same app id later.
            BaiduAdHelper.appId = appid;
            XLog.e(" init BAIDU");
        }
    }

    /**
     * Hands the app id to the Huawei AdapterConfig and reports under id 22. A negative elapsed
     * time, seen when the clock moves backwards, is clamped to -1. The time is stored only on
     * success.
     */
    private void initHuawei(String appId) {
        XLog.d("AdSdkInfo", "initHuawei appId = " + appId);
        final long startTime = System.currentTimeMillis();
        AdapterConfig.init(appId, new ISdkInitListener() {
            public void onFailed(String errorMsg) {
                huaweiInited = false;
                XLog.d("AdSdkInfo", "initHuawei onFailed: " + errorMsg);
                long costTimes = System.currentTimeMillis() - startTime;
                if (costTimes < 0L) {
                    costTimes = -1L;
                }

                reportInitFailed(22, costTimes, errorMsg);
            }

            public void onSuccess() {
                XLog.d("AdSdkInfo", "initHuawei onSuccess");
                huaweiInited = true;
                long costTimes = System.currentTimeMillis() - startTime;
                if (costTimes < 0L) {
                    costTimes = -1L;
                }

                huaweiInitTime = costTimes;
                reportInitSuccess(22, costTimes);
            }
        });
    }

    /**
     * Skipped below API 23 or when KsAdSDK is missing. Otherwise it stores the id statically and
     * runs initKs on a cached pool thread, so the initWithCallback loop does not wait for it.
     */
    private void initKuaishouPrepare(final Context ctx, String appId) {
        if (Build.VERSION.SDK_INT >= 23 && XSystemUtil.hasClass("com.kwad.sdk.api.KsAdSDK")) {
            ksAppId = appId;
            ThreadUtils.getCachedPool().submit(new Runnable() {
                public void run() {
                    initKs(ctx);
                }
            });
        }
    }

    /**
     * Needs both appId and appKey plus the WindAds class. The adult and personalised-ad settings
     * are applied right away on the calling thread.
     */
    private void initSigmob(final Context context, final String appId, final String appKey) {
        XLog.d("AdSdkInfo", " initSigmob appId = " + appId + ", appKey = " + appKey);
        if (StringUtils.isEmpty(appId) || StringUtils.isEmpty(appKey)) {
            return;
        } else if (!XSystemUtil.hasClass("com.sigmob.windad.WindAds")) {
            return;
        } else {
            final WindAds sigmobAds = WindAds.sharedAds();
            sigmobAds.setAdult(true);
            sigmobAds.setPersonalizedAdvertisingOn(false);
            ThreadUtils.getCachedPool().execute(new Runnable() {
                public void run() {
                    try {
                        // The pool task waits 10 seconds before it checks whether WindAds is
                        // already initialised; an interrupt only cuts the wait short.
                        Thread.sleep(10000L);
                    } catch (Exception e) {
                        // ignored
                    }

                    // sigmobInited is set only when the SDK already reports isInit after the wait;
                    // the other branch just starts the SDK init.
                    if (sigmobAds.isInit()) {
                        sigmobInited = true;
                        XLog.e(" init SIGMOB isInit");
                    } else {
                        XLog.e(" init SIGMOB startWithOptions");
                        WindAdOptions options = new WindAdOptions(appId, appKey).setCustomController(new WindCustomController() {
                        });
                        sigmobAds.init(context, options, new OnInitializationListener() {
                        });
                    }

                }
            });
            // Logs the flag as it stands now, before the delayed task has run.
            XLog.e(" init SIGMOB hasSigmob = " + sigmobInited);
        }
    }

    /**
     * Runs only with a non-empty appId and appKey and the ATSDK class present; otherwise
     * topOnInited is cleared. Success and failure are both reported under id 17 with a clamped
     * cost.
     */
    private void initTopOn(final Context context, String appId, String appKey) {
        XLog.d("AdSdkInfo", " initTopOn appId = " + appId + ", appKey = " + appKey);
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey) && XSystemUtil.hasClass("com.anythink.core.api.ATSDK")) {
            long startTime = System.currentTimeMillis();

            try {
                XLog.d("AdSdkInfo", "initTopOn topOnAppId = " + appId + ", topOnAppKey = " + appKey);

                // Each network controller is set in its own try, so a missing adapter for one
                // network does not stop the ATSDK init that follows.
                try {
                    GlobalSetting.setEnableCollectAppInstallStatus(PermissionSettings.isCanUseAppList());
                } catch (Throwable e) {
                    // ignored
                }

                try {
                    KSATInitManager.getInstance().setKSATCustomController(new KSATCustomController() {
                    });
                } catch (Throwable e) {
                    XLog.e("AdSdkInfo", "initTopOn ksATInitManager error", e);
                }

                try {
                    // Every privacy question from the TT side is answered through
                    // PermissionSettings or XSystemUtil each time it is asked, not fixed at setup.
                    TTATInitManager.getInstance().setTtCustomController(new TTCustomController() {
                        public boolean alist() {
                            return PermissionSettings.isCanUseAppList();
                        }

                        public String getAndroidId() {
                            return XSystemUtil.getAndroidId(context);
                        }

                        public String getDevImei() {
                            return XSystemUtil.getIMEI(context);
                        }

                        public String getDevOaid() {
                            return PermissionSettings.getOaid();
                        }

                        public boolean isCanUseAndroidId() {
                            if (!TextUtils.isEmpty(XSystemUtil.getAndroidId(application))) {
                                return false;
                            }
                            return PermissionSettings.isCanUseAndroidId();
                        }

                        public boolean isCanUseLocation() {
                            return PermissionSettings.isCanUseLocation();
                        }

                        public boolean isCanUsePermissionRecordAudio() {
                            return PermissionSettings.isCanUsePermissionRecordAudio();
                        }

                        public boolean isCanUsePhoneState() {
                            return PermissionSettings.isCanUsePhoneState();
                        }

                        public boolean isCanUseWifiState() {
                            return PermissionSettings.isCanUseWifiState();
                        }

                        public boolean isCanUseWriteExternal() {
                            return PermissionSettings.isCanUseStorage();
                        }

                        // The OAID permission follows the phone-state permission.
                        public IMediationPrivacyConfig getMediationPrivacyConfig() {
                            return new MediationPrivacyConfig() {
                                public boolean isCanUseOaid() {
                                    return PermissionSettings.isCanUsePhoneState();
                                }

                                public boolean isLimitPersonalAds() {
                                    return false;
                                }

                                public boolean isProgrammaticRecommend() {
                                    return true;
                                }
                            };
                        }
                    });
                } catch (Throwable e) {
                    XLog.e("AdSdkInfo", "initTopOn TTATInitManager error", e);
                }

                try {
                    BaiduATInitManager.getInstance().setBaiduATCustomController(new BaiduATCustomController() {
                    });
                } catch (Throwable e) {
                    XLog.e("AdSdkInfo", "initTopOn BaiduATInitManager error", e);
                }

                // Order matters here: init with the credentials, then WX id, channel, sub-channel,
                // local strategy asset folder "topon" and log switch, and start last. channel and
                // subChannel are null unless their setters ran first.
                ATSDK.init(context, appId, appKey);
                String wxAppId = YyAdManager.getWxAppId();
                if (!TextUtils.isEmpty(wxAppId)) {
                    ATSDK.setWXAppId(wxAppId);
                }

                ATSDK.setChannel(channel);
                ATSDK.setSubChannel(subChannel);
                ATSDK.setLocalStrategyAssetPath(context, "topon");
                ATSDK.setNetworkLogDebug(YyNetUtils.isLogEnabled());
                ATSDK.start();
                // Marked as initialised once start returns; unlike most other sources, no async
                // listener is involved, so the cost covers only this synchronous block.
                topOnInited = true;
                XLog.e("AdSdkInfo", "initTopOn ATSDK init success");
                long costTimes = System.currentTimeMillis() - startTime;
                if (costTimes < 0L) {
                    costTimes = -1L;
                }

                topOnInitTime = costTimes;
                this.reportInitSuccess(17, costTimes);
            } catch (Throwable e) {
                XLog.e("AdSdkInfo", "initTopOn ATSDK init error", e);
                long costTimes = System.currentTimeMillis() - startTime;
                if (costTimes < 0L) {
                    costTimes = -1L;
                }

                // The message passed on may be null for throwables that carry no message.
                this.reportInitFailed(17, costTimes, e.getMessage());
            }
        } else {
            topOnInited = false;
        }
    }

    /**
     * Both the pangle (3) and gromore (12) configs arrive here. The app id is stored before the
     * started check, so getTouTiaoAppId reflects the latest config even when init is skipped.
     */
    private void initTouTiao(final Context context, String appId) {
        if (!TextUtils.isEmpty(appId)) {
            this.touTiaoAppId = appId;
            // Guards against a second init while one is under way or has been started before.
            if (this.touTiaoInitStarted) {
                return;
            }

            if (XSystemUtil.hasClass("com.bytedance.sdk.openadsdk.TTAdSdk")) {
                // If TouTiaoSdkHelper already reports success or initialisation, the result is
                // recorded as TRUE without calling init again.
                if (!TouTiaoSdkHelper.isInitSuccess() && !TouTiaoSdkHelper.isInited()) {
                    try {
                        this.touTiaoInitStarted = true;
                        XLog.e("AdSdkInfo", "init TOU_TIAO appId = " + appId);
                        long startTime = System.currentTimeMillis();
                        // The outcome comes later through TouTiaoInitCallback, which writes
                        // touTiaoInitResult and reports under id 12.
                        TouTiaoSdkHelper.init(context, appId, this.channel, this.subChannel, new TouTiaoInitCallback(this, startTime));
                        // Measures only the synchronous part of TouTiaoSdkHelper.init, not the
                        // wait for its callback.
                        this.touTiaoInitTime = System.currentTimeMillis() - startTime;
                    } catch (Throwable e) {
                        // Clearing the started flag lets a later call try again after an
                        // exception.
                        this.touTiaoInitStarted = false;
                        this.touTiaoInitResult = Boolean.FALSE;
                        XLog.e("AdSdkInfo", "init TOU_TIAO exception: " + e);
                    }

                } else {
                    XLog.e("AdSdkInfo", "init TOU_TIAO isInitSuccess");
                    this.touTiaoInitResult = Boolean.TRUE;
                }
            } else {
                XLog.e("AdSdkInfo", "not has TOU_TIAO jar");
            }
        } else {
            XLog.e("AdSdkInfo", "init TOU_TIAO appId is empty");
        }
    }

    /**
     * Configures the WindMillAd shared instance (WX id, adult, personalised ads on, age and GDPR
     * status), then starts it. No flag or time is recorded for this source, so it has no part in
     * hasAd.
     */
    private void initWindmill(Context ctx, String appId) {
        XLog.d("AdSdkInfo", " initWindmillSdk appId = " + appId);
        if (!TextUtils.isEmpty(appId) && XSystemUtil.hasClass("com.windmill.sdk.WindMillAd")) {
            try {
                WindMillAd sigmobAds = WindMillAd.sharedAds();
                if (!TextUtils.isEmpty(YyAdManager.getWxAppId())) {
                    sigmobAds.setWxOpenAppId(YyAdManager.getWxAppId());
                }

                sigmobAds.setAdult(true);
                sigmobAds.setPersonalizedAdvertisingOn(true);
                sigmobAds.setIsAgeRestrictedUser(WindMillUserAgeStatus.WindAgeRestrictedStatusNO);
                sigmobAds.setUserGDPRConsentStatus(WindMillConsentStatus.ACCEPT);
                // channel and subChannel go in as given and may be null if setChannel and
                // setSubChannel were not called.
                Map customMap = new HashMap<>();
                customMap.put("channel", this.channel);
                customMap.put("sub_channel", this.subChannel);
                sigmobAds.initCustomMap(customMap);
                sigmobAds.setLocalStrategyAssetPath(ctx, "sigmob");
                sigmobAds.startWithAppId(ctx, appId, (new WMAdConfig.Builder()).customController(new WMCustomController() {
                }).build(), new WindMillAd.WindMillAdInitListener() {
                });
            } catch (Exception e) {
                XLog.e("AdSdkInfo", " initWindmillSdk  Exception = " + e);
            }

        } else {
            XLog.d("AdSdkInfo", " initWindmillSdk  not has WindMillAd");
        }
    }

    /**
     * Adds the total time since initStartTime to the per-SDK cost. For example, with initStartTime
     * 1000 and now 1750, totalCost is 750. A negative result becomes -1. If initWithCallback never
     * ran, initStartTime is 0, so the total becomes milliseconds since the epoch.
     */
    void reportInitFailed(int adSourceId, long initCost, String errorMsg) {
        long totalCost = System.currentTimeMillis() - this.initStartTime;
        if (totalCost < 0L) {
            totalCost = -1L;
        }

        GmReportUtils.adSdkInitFailed(adSourceId, initCost, totalCost, errorMsg);
    }

    /**
     * Same total-time calculation as reportInitFailed, sent to the success report.
     */
    void reportInitSuccess(int adSourceId, long initCost) {
        long totalCost = System.currentTimeMillis() - this.initStartTime;
        if (totalCost < 0L) {
            totalCost = -1L;
        }

        GmReportUtils.adSdkInitSuccess(adSourceId, initCost, totalCost);
    }

    /**
     * Returns the version string for a source id, or the default string when the id is not matched
     * or the SDK call throws. Ids 3 and 12 both read the TTAdSdk version. For 15 and 20 a fixed
     * string is returned when a marker class exists. Catching Throwable covers the class-loading
     * errors thrown when an SDK is absent.
     */
    public static String getSdkVersion(int adSourceId) {
        String version = "未集成";

        try {
            if (adSourceId == 1) {
                version = AdSettings.getSDKVersion();
            } else if (adSourceId == 2) {
                version = SDKStatus.getIntegrationSDKVersion();
            } else if (adSourceId != 3 && adSourceId != 12) {
                if (adSourceId == 10) {
                    version = KsAdSDK.getSDKVersion();
                } else if (adSourceId == 35) {
                    if (XSystemUtil.hasClass("com.quaralix.sdk.core.YoMoreAd")) {
                        version = YoMoreAd.getSdkVersionName();
                    }
                } else if (adSourceId == 13) {
                    version = WindAds.getVersion();
                } else if (adSourceId == 15) {
                    if (XSystemUtil.hasClass("com.vivo.mobad.BuildConfig")) {
                        version = "6.2.4.4";
                    }
                } else if (adSourceId == 16) {
                    if (XSystemUtil.hasClass("com.heytap.msp.mobad.api.MobAdManager")) {
                        version = MobAdManager.getInstance().getSdkVerName();
                    }
                } else if (adSourceId == 17) {
                    version = ATSDK.getSDKVersionName();
                } else if (adSourceId == 19) {
                    if (XSystemUtil.hasClass("com.miui.zeus.mimo.sdk.BuildConfig")) {
                        version = BuildConfig.VERSION_NAME;
                    }
                } else if (adSourceId == 20) {
                    if (XSystemUtil.hasClass("com.windmill.sdk.WMConstants")) {
                        version = "4.6.81";
                    }
                } else if (adSourceId == 22) {
                    version = HwAds.getSDKVersion();
                } else if (adSourceId == 31 && XSystemUtil.hasClass("com.zennoro.ad.utils.YyhlAdRequestUtils")) {
                    version = "1.0";
                }
            } else {
                version = TTAdSdk.getAdManager().getSDKVersion();
            }
        } catch (Throwable e) {
            // SDK missing or failing: report it as not integrated
        }

        return version;
    }

    /**
     * Case-sensitive lookup of a source name; null, empty or unknown names give 0. For example,
     * "pangle" gives 3 and "gromore" gives 12.
     */
    public static int getAdSourceIdByName(String adSourceName) {
        int adSourceId = 0;
        if (TextUtils.isEmpty(adSourceName)) {
            return 0;
        } else {
            switch (adSourceName) {
                case "tencent":
                    adSourceId = 2;
                    break;
                case "huawei":
                    adSourceId = 22;
                    break;
                case "windmill":
                    adSourceId = 20;
                    break;
                case "pangle":
                    adSourceId = 3;
                    break;
                case "sigmob":
                    adSourceId = 13;
                    break;
                case "xiaomi":
                    adSourceId = 19;
                    break;
                case "yy_plat":
                    adSourceId = 6;
                    break;
                case "ks":
                    adSourceId = 10;
                    break;
                case "oppo":
                    adSourceId = 16;
                    break;
                case "vivo":
                    adSourceId = 15;
                    break;
                case "yyhl":
                    adSourceId = 31;
                    break;
                case "baidu":
                    adSourceId = 1;
                    break;
                case "topon":
                    adSourceId = 17;
                    break;
                case "gromore":
                    adSourceId = 12;
                    break;
                case "quaralix":
                    adSourceId = 35;
                    break;
                default:
                    break;
            }

            return adSourceId;
        }
    }

    /**
     * Inverse of getAdSourceIdByName for the same 15 names, so a name-to-id-to-name round trip
     * gives back the original name. Any other id returns its decimal text; for example, 99 gives
     * "99".
     */
    public static String getAdSourceName(int adSourceId) {
        String adSourceName = String.valueOf(adSourceId);
        if (adSourceId != 1) {
            if (adSourceId != 2) {
                if (adSourceId != 3) {
                    if (adSourceId != 6) {
                        if (adSourceId != 10) {
                            if (adSourceId != 22) {
                                if (adSourceId != 31) {
                                    if (adSourceId != 35) {
                                        if (adSourceId != 12) {
                                            if (adSourceId != 13) {
                                                if (adSourceId != 19) {
                                                    if (adSourceId != 20) {
                                                        switch (adSourceId) {
                                                            case 15: {
                                                                adSourceName = "vivo";
                                                                break;
                                                            }
                                                            case 16: {
                                                                adSourceName = "oppo";
                                                                break;
                                                            }
                                                            case 17: {
                                                                adSourceName = "topon";
                                                                break;
                                                            }
                                                        }
                                                    } else {
                                                        adSourceName = "windmill";
                                                    }
                                                } else {
                                                    adSourceName = "xiaomi";
                                                }
                                            } else {
                                                adSourceName = "sigmob";
                                            }
                                        } else {
                                            adSourceName = "gromore";
                                        }
                                    } else {
                                        adSourceName = "quaralix";
                                    }
                                } else {
                                    adSourceName = "yyhl";
                                }
                            } else {
                                adSourceName = "huawei";
                            }
                        } else {
                            adSourceName = "ks";
                        }
                    } else {
                        adSourceName = "yy_plat";
                    }
                } else {
                    adSourceName = "pangle";
                }
            } else {
                adSourceName = "tencent";
            }
        } else {
            adSourceName = "baidu";
        }

        return adSourceName;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getTouTiaoAppId() {
        return this.touTiaoAppId;
    }


    /**
     * Reuses the disabled set from the previous initWithCallback call (null the first time) and
     * passes no callback.
     */
    public void init(Application application) {
        initWithCallback(application, disabledAdSourceIds, null);
    }

    public void initWithCallback(Application application, Set<Integer> disableAdSourceId, final YyAdManager.IAdInitCallBack callBack) {
        // The start time must be stamped before any SDK init, because the report helpers measure
        // total cost from it.
        initStartTime = System.currentTimeMillis();
        AdSourceInitManager.application = application;
        disabledAdSourceIds = disableAdSourceId;
        long currentTimeMillis = System.currentTimeMillis();
        XLog.e("AdSdkInfo", "yy init ad " + currentTimeMillis);
        List<AdSourceConfigListBean> adSourceConfigListBeans = ConfigUtils.getAdSourceConfigList(application);
        // With no config the method returns before the callback, so initEnd is never called in
        // that case.
        if (adSourceConfigListBeans == null || adSourceConfigListBeans.size() == 0) {
            XLog.e("AdSdkInfo", "init but adSourceConfigListBeans is null");
            return;
        }

        XLog.e("AdSdkInfo", "init " + (System.currentTimeMillis() - currentTimeMillis));

        for (AdSourceConfigListBean adSourceConfigListBean : adSourceConfigListBeans) {
            String appId = adSourceConfigListBean.getAppId();
            String appKey = adSourceConfigListBean.getAppKey();
            int adSourceId = adSourceConfigListBean.getAdSourceId();
            XLog.e("AdSdkInfo", "getAdSourceId = " + adSourceId + ", appId = " + appId);
            // Entries with a null app id are skipped entirely.
            if (!StringUtil.isNull(appId)) {
                // Only disabled 3, 12 and 16 are skipped here; 3 and 12 still record the app id.
                // Other disabled ids fall through to init, and vivo (15) checks the disabled set
                // itself inside initVivoWithCallback.
                if (disableAdSourceId != null && disableAdSourceId.size() > 0 && disableAdSourceId.contains(adSourceId)) {
                    XLog.e("AdSdkInfo", "disableAdSourceId " + adSourceId);
                    if (adSourceId == 3 || adSourceId == 12) {
                        this.touTiaoAppId = appId;
                        continue;
                    }

                    if (adSourceId == 16) {
                        continue;
                    }
                }

                // Ids 3 and 12 share the TouTiao path, so only the first of them actually starts
                // init; later ones only update the app id.
                switch(adSourceId) {
                    case 1:
                        this.initBaidu(application, appId);
                        break;
                    case 2:
                        this.initTencent(application, appId);
                        break;
                    case 3:
                    case 12:
                        this.initTouTiao(application, appId);
                        break;
                    case 6:
                        // The platform SDK is started only when its YYSdk class exists; an error
                        // leaves yyPlatInited false and the loop continues.
                        if (XSystemUtil.hasClass("com.elvetor.yyplat.sdk.YYSdk")) {
                            try {
                                YyPlatSdkManager.getInstance().init(application, appId);
                                XLog.e(" init YY_PLAT");
                                this.yyPlatInited = true;
                            } catch (Throwable e) {
                                this.yyPlatInited = false;
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 15:
                        this.initVivo(appId);
                        break;
                    case 10:
                        this.initKuaishouPrepare(application, appId);
                        break;
                    case 13:
                        this.initSigmob(application, appId, appKey);
                        break;
                    case 20:
                        this.initWindmill(application, appId);
                        break;
                    case 16:
                        this.initOppo(appId);
                        break;
                    case 17:
                        this.initTopOn(application, appId, appKey);
                        break;
                    case 19:
                        this.initXiaomi(appId);
                        break;
                    case 22:
                        this.initHuawei(appId);
                        break;
                    case 35:
                        // Only the part before the first underscore is used; for example,
                        // "abc_def" becomes "abc".
                        if (appId.contains("_")) {
                            appId = appId.split("_")[0];
                        }

                        this.initQuaraLix(appId);
                        break;
                    default:
                        break;
                }
            }
        }

        // Computed once, after every entry has been dispatched. Flags that async listeners set
        // later do not update hasAd until initWithCallback runs again.
        this.hasAd = this.baiduInited || this.isTouTiaoInitSuccess() || this.yyPlatInited || this.tencentInited || this.ksInited || this.sigmobInited || this.vivoInited || this.oppoInited || this.xiaomiInited || this.extraReady || this.topOnInited || this.isQuaraLixInitSuccess();
        XLog.e("AdSdkInfo", "hasAd = " + this.hasAd + ", hasTouTiao " + this.isTouTiaoInitSuccess() + ", hasTencent " + this.tencentInited + ", hasYyPlat " + this.yyPlatInited + ", hasKS " + this.ksInited + ", hasQuaraLix " + this.isQuaraLixInitSuccess());
        XLog.e("AdSdkInfo", "init  1 " + (System.currentTimeMillis() - currentTimeMillis));
        if (callBack != null) {
            // Only durations that were recorded (zero or greater) by the time the loop ends get a
            // key. A source whose listener has not fired yet, or that failed with its time left at
            // -1, is missing from the map.
            Map<String, Long> finalInitTime = new HashMap<>();
            if (this.touTiaoInitTime >= 0L) {
                finalInitTime.put("init_time_pangle", this.touTiaoInitTime);
            }

            if (this.baiduInitTime >= 0L) {
                finalInitTime.put("init_time_baidu", this.baiduInitTime);
            }

            if (this.gmInitTime >= 0L) {
                finalInitTime.put("init_time_gm", this.gmInitTime);
            }

            if (this.tencentInitTime >= 0L) {
                finalInitTime.put("init_time_gdt", this.tencentInitTime);
            }

            if (this.vivoInitTime >= 0L) {
                finalInitTime.put("init_time_vivo", this.vivoInitTime);
            }

            if (this.oppoInitTime >= 0L) {
                finalInitTime.put("init_time_oppo", this.oppoInitTime);
            }

            if (this.xiaomiInitTime >= 0L) {
                finalInitTime.put("init_time_xiaomi", this.xiaomiInitTime);
            }

            if (this.huaweiInitTime >= 0L) {
                finalInitTime.put("init_time_huawei", this.huaweiInitTime);
            }

            if (this.topOnInitTime >= 0L) {
                finalInitTime.put("init_time_topon", this.topOnInitTime);
            }

            if (this.quaraLixInitTime >= 0L) {
                finalInitTime.put("init_time_zl", this.quaraLixInitTime);
            }

            callBack.initEnd(finalInitTime);
        }

    }

    /**
     * Guarded by tencentInitStarted, so only the first call starts GDTAdSdk. Unlike Huawei, the
     * elapsed time is recorded on both start success and start failure.
     */
    public void initTencent(Context ctx, String appId) {
        if (!this.tencentInitStarted) {
            if (XSystemUtil.hasClass("com.qq.e.comm.managers.GDTAdSdk")) {
                try {
                    this.tencentInitStarted = true;
                    final long startTime = System.currentTimeMillis();
                    XLog.e("init TENCENT appId = " + appId);
                    GDTAdSdk.initWithoutStart(ctx, appId);
                    GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                        public void onStartFailed(Exception e) {
                            tencentInited = false;
                            tencentInitTime = System.currentTimeMillis() - startTime;
                            XLog.e("init TENCENT onStartFailed: " + e);
                        }

                        public void onStartSuccess() {
                            tencentInited = true;
                            tencentInitTime = System.currentTimeMillis() - startTime;
                            XLog.e("init TENCENT onStartSuccess");
                        }
                    });
                } catch (Throwable e) {
                    this.tencentInited = false;
                    this.tencentInitStarted = false;
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Runs once per success: it needs ksInited false, a non-empty static ksAppId set by
     * initKuaishouPrepare, and KsAdSDK on the classpath. Called before that id is stored, it does
     * nothing.
     */
    public void initKs(final Context ctx) {
        if (!this.ksInited && !TextUtils.isEmpty(ksAppId) && XSystemUtil.hasClass("com.kwad.sdk.api.KsAdSDK")) {
            try {
                XLog.e(" init KS start");
                KsAdSDK.init(ctx, new SdkConfig.Builder().appId(ksAppId).appName(getAppName(ctx)).showNotification(true).debug(XPropertyUtils.isLogEnabled()).setInitCallback(new KsInitCallback() {
                    public void onFail(int code, String msg) {
                        ksInited = false;
                    }

                    public void onSuccess() {
                        ksInited = true;
                    }
                }).customController(new KsCustomController() {
                    public boolean canReadLocation() {
                        return PermissionSettings.isCanUseLocation();
                    }

                    public boolean canUseMacAddress() {
                        return PermissionSettings.isCanUsePhoneState();
                    }

                    public boolean canUsePhoneState() {
                        return PermissionSettings.isCanUsePhoneState();
                    }

                    public boolean canUseNetworkState() {
                        return PermissionSettings.isCanUseWifiState();
                    }

                    public boolean canUseStoragePermission() {
                        return PermissionSettings.isCanUseStorage();
                    }

                    // Answers false whenever PermissionSettings already holds a non-empty OAID;
                    // otherwise it follows the phone-state permission.
                    public boolean canUseOaid() {
                        if (!TextUtils.isEmpty(PermissionSettings.getOaid())) {
                            return false;
                        }
                        return PermissionSettings.isCanUsePhoneState();
                    }

                    public boolean canReadInstalledPackages() {
                        return PermissionSettings.isCanUseAppList();
                    }

                    public String getOaid() {
                        return PermissionSettings.getOaid();
                    }

                    public String getImei() {
                        return XSystemUtil.getIMEI(ctx);
                    }

                    public String [] getImeis() {
                        return super.getImeis();
                    }

                    public String getAndroidId() {
                        return XSystemUtil.getAndroidId(ctx);
                    }

                    public List<String> getInstalledPackages() {
                        return super.getInstalledPackages();
                    }

                    public Location getLocation() {
                        return super.getLocation();
                    }

                    public String getMacAddress() {
                        return super.getMacAddress();
                    }
                }).build());
                // start is called right after init, without waiting for the init callback that
                // sets ksInited.
                KsAdSDK.start();
                XLog.e(" init KS :" + ksAppId);
            } catch (Exception e) {
                this.ksInited = false;
                e.printStackTrace();
            }

        }
    }

    /**
     * Gated on the mediation loader class rather than an OPPO SDK class. It reports under id 16
     * and stores the cost only on success. Any throwable, including a missing adapter class, is
     * swallowed.
     */
    public void initOppo(String appId) {
        try {
            if (!XSystemUtil.hasClass("com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader")) {
                XLog.e("AdSdkInfo", "not have MediationCustomInitLoader");
                return;
            }

            final long startTime = System.currentTimeMillis();
            AdapterConfigNew.init(appId, new ISdkInitListener() {
                public void onFailed(String errorMsg) {
                    oppoInited = false;
                    long costTimes = System.currentTimeMillis() - startTime;
                    if (costTimes < 0L) {
                        costTimes = -1L;
                    }

                    reportInitFailed(16, costTimes, errorMsg);
                }

                public void onSuccess() {
                    oppoInited = true;
                    long costTimes = System.currentTimeMillis() - startTime;
                    if (costTimes < 0L) {
                        costTimes = -1L;
                    }

                    oppoInitTime = costTimes;
                    reportInitSuccess(16, costTimes);
                }
            });
        } catch (Throwable e) {
            // ignored
        }

    }

    /**
     * Wraps initVivoWithCallback with reporting under id 15. vivoInitTime here measures only the
     * synchronous call; the listener's own cost goes to the report.
     */
    public void initVivo(String appId) {
        final long startTime = System.currentTimeMillis();
        this.initVivoWithCallback(appId, new VivoInitCallback() {
            public void onFailed(int code, String errorMsg) {
                long costTimes = System.currentTimeMillis() - startTime;
                if (costTimes < 0L) {
                    costTimes = -1L;
                }

                reportInitFailed(15, costTimes, "errCode = " + code + ", errMsg = " + errorMsg);
            }

            public void onSuccess() {
                vivoInited = true;
                long costTimes = System.currentTimeMillis() - startTime;
                if (costTimes < 0L) {
                    costTimes = -1L;
                }

                reportInitSuccess(15, costTimes);
            }
        });
        this.vivoInitTime = System.currentTimeMillis() - startTime;
    }

    /**
     * The latest status code, passed to onFailed when a cached failure is replayed.
     */
    private int vivoInitCode = GmConstant.CODE_NOT_INIT;
    private boolean vivoInitStarted = false;
    /**
     * Null until an outcome is known. Once it is set, later callers are answered immediately
     * instead of being queued.
     */
    private Boolean vivoInitResult = null;
    private String vivoMediaId = null;
    /**
     * Callbacks added while the outcome is still unknown.
     */
    private List<VivoInitCallback> vivoCallbacks = new ArrayList<>();

    /**
     * Checks run in order: SDK class present, then a media id available, then a cached result,
     * then the disabled check, then a single start. A null or empty appId keeps the previously
     * stored media id, so a later call can reuse it.
     */
    public void initVivoWithCallback(String appId, final VivoInitCallback callback) {
        if (!TextUtils.isEmpty(appId)) {
            this.vivoMediaId = appId;
        }

        if (!XSystemUtil.hasClass("com.vivo.mobilead.manager.VInitCallback")) {
            XLog.d("AdSdkInfo", "init 没有集成vivo广告SDK");
            this.vivoInitCode = GmConstant.CODE_NOT_HAVE_SDK;
            if (callback != null) {
                callback.onFailed(this.vivoInitCode, "没有集成vivo广告SDK");
            }

        } else if (TextUtils.isEmpty(this.vivoMediaId)) {
            XLog.d("AdSdkInfo", "init 广告AppId为空");
            this.vivoInitCode = GmConstant.CODE_CONFIG_EMPTY;
            if (callback != null) {
                callback.onFailed(this.vivoInitCode, "广告AppId为空");
            }

        } else {
            if (this.vivoInitResult != null) {
                if (callback != null) {
                    if (this.vivoInitResult) {
                        callback.onSuccess();
                    } else {
                        callback.onFailed(this.vivoInitCode, "");
                    }
                }

            } else {
                if (callback != null) {
                    this.vivoCallbacks.add(callback);
                }

                // Goes through the singleton rather than this; the two are the same when the
                // method is reached through getInstance.
                if (getInstance().isAdSourceDisabled(15)) {
                    this.vivoInitCode = GmConstant.CODE_DISABLE;
                    XLog.d("AdSdkInfo", "init 广告源被禁止使用");
                    if (callback != null) {
                        callback.onFailed(this.vivoInitCode, "广告源被禁止使用");
                    }

                } else if (!this.vivoInitStarted) {
                    this.vivoInitStarted = true;
                    long initConfigStart = System.currentTimeMillis();
                    XLog.d("AdSdkInfo", "Config start AppId = " + this.vivoMediaId);
                    VAdConfig config = (new VAdConfig.Builder()).setMediaId(this.vivoMediaId).setDebug(XPropertyUtils.isLogEnabled()).setCustomController(new VCustomController() {
                    }).build();
                    // Uses the static application, so initWithCallback must have stored it before
                    // this line runs.
                    VivoAdManager.getInstance().init(application, config, new VInitCallback() {
                    });
                    XLog.d("AdSdkInfo", "Config int use =" + (System.currentTimeMillis() - initConfigStart));
                }
            }
        }
    }

    /**
     * Same pattern as initOppo, but uses the xiaomi AdapterConfig and reports under id 19; the
     * cost is stored only on success.
     */
    public void initXiaomi(String appId) {
        try {
            if (!XSystemUtil.hasClass("com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader")) {
                XLog.e("AdSdkInfo", "not have MediationCustomInitLoader");
                return;
            }

            final long startTime = System.currentTimeMillis();
            com.vallaria.ad.ads.adapter.xiaomi.AdapterConfig.init(appId, new ISdkInitListener() {
                public void onFailed(String errorMsg) {
                    xiaomiInited = false;
                    long costTimes = System.currentTimeMillis() - startTime;
                    if (costTimes < 0L) {
                        costTimes = -1L;
                    }

                    reportInitFailed(19, costTimes, errorMsg);
                }

                public void onSuccess() {
                    xiaomiInited = true;
                    long costTimes = System.currentTimeMillis() - startTime;
                    if (costTimes < 0L) {
                        costTimes = -1L;
                    }

                    xiaomiInitTime = costTimes;
                    reportInitSuccess(19, costTimes);
                }
            });
        } catch (Throwable e) {
            // ignored
        }

    }

    /**
     * No started check blocks a repeat call. quaraLixInitStarted is cleared on either outcome,
     * and quaraLixCallback is read when the result arrives.
     */
    public void initQuaraLix(String appId) {
        // initWithCallback has already cut the app id at the first underscore before it gets here.
        final long startTime = System.currentTimeMillis();
        this.quaraLixInitStarted = true;
        com.vallaria.ad.ads.adapter.uu.multi.AdapterConfig.init(appId, new ISdkInitListener() {
            public void onFailed(String errorMsg) {
                XLog.e("AdSdkInfo", "initQuaraLix  onFailed:" + errorMsg);
                // The result is recorded before quaraLixCallback is notified, so
                // isQuaraLixInitSuccess already returns false inside that callback. The fail code
                // is always 0.
                quaraLixInitResult = false;
                quaraLixInitStarted = false;
                if (quaraLixCallback != null) {
                    quaraLixCallback.fail(0, errorMsg);
                }

                long costTimes = System.currentTimeMillis() - startTime;
                if (costTimes < 0L) {
                    costTimes = -1L;
                }

                reportInitFailed(35, costTimes, errorMsg);
            }

            public void onSuccess() {
                XLog.e("AdSdkInfo", "initQuaraLix  onSuccess");
                long costTimes = System.currentTimeMillis() - startTime;
                if (costTimes < 0L) {
                    costTimes = -1L;
                }

                // On success, the time, result and report are all set before the callback runs.
                quaraLixInitTime = costTimes;
                quaraLixInitResult = true;
                quaraLixInitStarted = false;
                reportInitSuccess(35, costTimes);
                if (quaraLixCallback != null) {
                    quaraLixCallback.success();
                }

            }
        });
    }

    public boolean isConfigFlag() {
        return this.configFlag;
    }

    /**
     * Returns the value computed at the end of the last initWithCallback; it is false before any
     * init.
     */
    public boolean hasAdSource() {
        return this.hasAd;
    }

    public boolean isAdSourceDisabled(int adSourceId) {
        return this.disabledAdSourceIds != null && this.disabledAdSourceIds.contains(adSourceId);
    }

    public boolean isBaiduInited() {
        return this.baiduInited;
    }

    public boolean isTouTiaoInitialized() {
        return this.isTouTiaoInitSuccess();
    }

    public boolean isHuaweiInited() {
        return this.huaweiInited;
    }

    public boolean isKsInited() {
        return this.ksInited;
    }

    public boolean isOppoInited() {
        return this.oppoInited;
    }

    public boolean isSigmobInited() {
        return this.sigmobInited;
    }

    public boolean isTencentInited() {
        return this.tencentInited;
    }

    public boolean isTopOnInited() {
        return this.topOnInited;
    }

    /**
     * Null (pending or never started) counts as false.
     */
    public boolean isTouTiaoInitSuccess() {
        return this.touTiaoInitResult == null ? false : this.touTiaoInitResult;
    }

    public boolean isVivoInited() {
        return this.vivoInited;
    }

    public boolean isExtraReady() {
        return this.extraReady;
    }

    public boolean isXiaomiInited() {
        return this.xiaomiInited;
    }

    public boolean isYyPlatInited() {
        return this.yyPlatInited;
    }

    /**
     * Null (pending or never started) counts as false.
     */
    public boolean isQuaraLixInitSuccess() {
        return this.quaraLixInitResult == null ? false : this.quaraLixInitResult;
    }

    public void onInitStub(Context context, String appId) {
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setConfigFlag(boolean configFlag) {
        this.configFlag = configFlag;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    /**
     * Set by initTouTiao, or by initWithCallback for a disabled 3 or 12 entry, so it can hold an
     * id whose SDK was never started.
     */
    private String touTiaoAppId;

    /**
     * Writes three report settings from the bean into the "ad_report" preferences store; the bean
     * must be non-null.
     */
    public void reportMediaStats(MediaBean bean) {
        SPUtils.getInstance("ad_report").put("backstageStayTime", bean.getBackstageStayTime());
        SPUtils.getInstance("ad_report").put("adReportCondition", bean.getAdReportCondition());
        SPUtils.getInstance("ad_report").put("reportType", bean.getReportType());
    }

    /**
     * Result listener for the TouTiao and QuaraLix inits, read through touTiaoCallback and
     * quaraLixCallback.
     */
    public interface AdInitCallback {
        void fail(int code, String msg);

        void success();
    }

    /**
     * Result listener for vivo init. It may be called at once with a cached or early failure, or
     * queued while init is pending.
     */
    public interface VivoInitCallback {
        void onFailed(int code, String msg);

        void onSuccess();
    }
}
