/*
 * Initializes the YoMoreAd SDK once per process and shares the outcome with the ad adapters in
 * this package. Callers enter through init, either directly or through initializeADN when the
 * mediation layer starts this network. init runs a fixed chain of checks, queues the caller's
 * listener, and starts the SDK only if no other start is pending. The SDK's init callback, or a
 * thrown exception, records the result in shared static fields and notifies every queued listener.
 * Adapters read getsInitCode before loading and refuse to load unless it equals CODE_SUCCESS.
 */
package com.vallaria.ad.ads.adapter.uu.multi;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elvetor.ad.confusion.AdSourceInitManager;
import com.elvetor.ad.main.PermissionSettings;
import com.elvetor.ad.main.YyAdManager;
import com.elvetor.ad.utils.XLog;
import com.elvetor.ad.utils.XPropertyUtils;
import com.elvetor.ad.utils.XSystemUtil;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.ISdkInitListener;
import com.quaralix.sdk.core.YMConfig;
import com.quaralix.sdk.core.YMInitCallback;
import com.quaralix.sdk.core.YMStartCallback;
import com.quaralix.sdk.core.YoCustomController;
import com.quaralix.sdk.core.YoLocationProvider;
import com.quaralix.sdk.core.YoMoreAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All fields are static, so every instance the mediation layer creates shares this state, and so
 * do the load adapters that read it.
 */
public class AdapterConfig extends MediationCustomInitLoader {
    public static String TAG = "adapter_uu";
    /**
     * True from the moment an SDK init starts until onSuccess, onFailure or the catch block clears
     * it; init calls that arrive meanwhile only queue their listener.
     */
    private static boolean sIniting;
    /**
     * Listeners waiting for the SDK's answer. The list is never cleared, and whichever outcome
     * path runs calls every entry in it.
     */
    private static List<ISdkInitListener> sInitCallbackList = new ArrayList<>();
    /**
     * Only CODE_SUCCESS lets a load go ahead; after a reported SDK failure this stays
     * CODE_NOT_INIT, so loads after it fail with that code.
     */
    private static int sInitCode = GmConstant.CODE_NOT_INIT;

    /**
     * 初始化成功标志
     */
    private static Boolean sIsSuccess;

    public static int getsInitCode() {
        return sInitCode;
    }

    /**
     * The last non-empty app id passed in; a later call with an empty id reuses it.
     */
    private static String sAppId = null;

    /**
     * Checks run in this order: SDK class present, app id non-empty, answer already known, source
     * not disabled, no init in progress. For example, init("A", l1) stores "A". A later init(null,
     * l2) falls back to "A", and if the first start has not answered yet, l2 is queued and gets
     * the same outcome as l1.
     */
    public static void init(String appId, final ISdkInitListener initListener) {
        if (!TextUtils.isEmpty(appId)) {
            sAppId = appId;
        } else {
            appId = sAppId;
        }

        // 没有集成SDK，直接回调初始化失败
        boolean hasClass = XSystemUtil.hasClass("com.quaralix.sdk.core.YoMoreAd");
        // The class is checked by name before any YoMoreAd call, because running such a call
        // without the SDK on the classpath would throw NoClassDefFoundError.
        if (!hasClass) {
            XLog.d(TAG, "init 没有集成YoYo聚合广告SDK");
            if (initListener != null) {
                initListener.onFailed("没有集成YoYo聚合广告SDK");
            }
            sInitCode = GmConstant.CODE_NOT_HAVE_SDK;
            return;
        }

        // 配置不对，直接回调初始化失败
        if (TextUtils.isEmpty(appId)) {
            XLog.d(TAG, "init 广告AppId为空");
            if (initListener != null) {
                initListener.onFailed("广告AppId为空");
            }
            sInitCode = GmConstant.CODE_CONFIG_EMPTY;
            return;
        }

        // 已经有初始化结果，直接回调该结果
        if (sIsSuccess != null) {
            // A failed answer is final: later calls get onFailed with an empty message, and the
            // SDK is not started again.
            if (initListener != null) {
                if(sIsSuccess) {
                    initListener.onSuccess();
                } else {
                    initListener.onFailed("");
                }
            }
            return;
        }

        // The listener is queued before the disabled and in-progress checks, so a caller that
        // arrives during a pending start still receives that start's outcome.
        if (initListener != null) {
            sInitCallbackList.add(initListener);
        }

        // 广告源被禁止使用，直接返回
        boolean b = AdSourceInitManager.getInstance().isAdSourceDisabled(35);
        // When the source is disabled, no listener is called and sIsSuccess stays null, so each
        // later init call repeats this check.
        if(b) {
            sInitCode = GmConstant.CODE_DISABLE;
            XLog.d(TAG, "init 广告源被禁止使用");
            return;
        }

        // 如果当前正在初始化，等待初始化结果回调
        if (sIniting) {
            return;
        } else {
            sIniting = true;
        }

        long start = System.currentTimeMillis();
        XLog.d(TAG, "init start AppId = " + appId);
        // The config takes debug mode from XPropertyUtils and the WeChat app id from YyAdManager,
        // and switches the SDK's own mediation off; any exception raised while building it or
        // starting init goes to the catch block.
        try {
            // Both fields stay unset until the SDK answers. Init calls made meanwhile are queued,
            // and loads fail the init check. onSuccess, onFailure and the catch below set both
            // fields.
            sInitCode = GmConstant.CODE_NOT_INIT;
            sIsSuccess = null;
            // 初始化YYSDK
            YoMoreAd.init(AdSourceInitManager.application, YMConfig.newBuilder()
                    .setDebug(XPropertyUtils.isDebugMode())
                    .setAppId(appId)
                    .setWechatAppId(YyAdManager.getWxAppId())
                    .setUseMediation(false)
                    .setCustomController(new YoCustomController() {
                        // The SDK's device and permission questions are answered here. Permission
                        // checks defer to PermissionSettings, and IMEI and Android id are read
                        // through XSystemUtil. IMSI and MAC come back as empty strings and
                        // location as null. Personalised recommendation is allowed, while
                        // multi-process support and advanced interaction are refused.
                        @Override
                        public boolean isCanUseWifiState() {
                            return PermissionSettings.isCanUseWifiState();
                        }

                        @Override
                        public String getDevImei() {
                            return XSystemUtil.getIMEI(AdSourceInitManager.application);
                        }

                        @Override
                        public String getDevImsi() {
                            return "";
                        }

                        @Override
                        public boolean isCanUseStoragePermission() {
                            return PermissionSettings.isCanUseStorage();
                        }

                        @Override
                        public boolean isCanUseAndroidId() {
                            return PermissionSettings.isCanUseAndroidId();
                        }

                        @Override
                        public boolean isCanUseAppList() {
                            return PermissionSettings.isCanUseAppList();
                        }

                        @Override
                        public YoLocationProvider getLocation() {
                            return null;
                        }

                        @Override
                        public String getMacAddress() {
                            return "";
                        }

                        @Override
                        public String getAndroidId() {
                            return XSystemUtil.getAndroidId(AdSourceInitManager.application);
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            return PermissionSettings.isCanUsePhoneState();
                        }

                        @Override
                        public boolean isCanUseLocation() {
                            return PermissionSettings.isCanUseLocation();
                        }

                        @Override
                        public boolean isCanPersonalRecommend() {
                            return true;
                        }

                        @Override
                        public boolean isSupportMultiProcess() {
                            return false;
                        }

                        @Override
                        public boolean isSupportAdvanceInteraction() {
                            return false;
                        }

                        @Override
                        public String getOaid() {
                            return PermissionSettings.getOaid();
                        }
                    }).build(), new YMInitCallback() {
                @Override
                public void onSuccess() {
                    // State is written before any listener runs, so a listener that starts a load
                    // at once already sees CODE_SUCCESS.
                    sInitCode = GmConstant.CODE_SUCCESS;
                    sIsSuccess = true;
                    sIniting = false;
                    XLog.d(TAG, "init success");
                    if (sInitCallbackList != null && !sInitCallbackList.isEmpty()) {
                        for (ISdkInitListener initListener : sInitCallbackList) {
                            if (initListener != null) {
                                initListener.onSuccess();
                            }
                        }
                    }

                    // start is called only after init succeeds and the queued listeners have run;
                    // its result is only logged and changes no state.
                    YoMoreAd.start(new YMStartCallback() {
                        @Override
                        public void onSuccess() {
                            XLog.d(TAG, "start onSuccess");
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            XLog.d(TAG, "start onFailure");
                        }
                    });
                }

                // sIsSuccess becomes false, which makes this failure final for every later init
                // call; each queued listener gets the SDK's message.
                @Override
                public void onFailure(int code, String msg) {
                    XLog.e(TAG, "init failed: code = " + code + ", msg = " + msg);
                    sInitCode = GmConstant.CODE_NOT_INIT;
                    sIsSuccess = false;
                    sIniting = false;
                    if (sInitCallbackList != null && !sInitCallbackList.isEmpty()) {
                        for (ISdkInitListener initListener : sInitCallbackList) {
                            if (initListener != null) {
                                initListener.onFailed(msg);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // The result is recorded as CODE_EXCEPTION, and queued listeners get the exception
            // message instead of an SDK code.
            XLog.e(TAG, "init failed: Exception = " + e);
            sInitCode = GmConstant.CODE_EXCEPTION;
            sIsSuccess = false;
            sIniting = false;
            if (sInitCallbackList != null && !sInitCallbackList.isEmpty()) {
                for (ISdkInitListener listener : sInitCallbackList) {
                    if (listener != null) {
                        listener.onFailed(e.getMessage());
                    }
                }
            }
        }
        XLog.d(TAG, "int use =" + (System.currentTimeMillis() - start));
    }

    /**
     * Treats the unanswered state (null) as not initialized.
     */
    public static boolean isInitSuccess() {
        return sIsSuccess != null && sIsSuccess;
    }


    @Override
    public String getNetworkSdkVersion() {
        String version = "";
        // Returns an empty string when the SDK class is absent, so this method does not touch
        // YoMoreAd without the SDK.
        boolean hasClazz = XSystemUtil.hasClass("com.quaralix.sdk.core.YoMoreAd");
        if (hasClazz) {
            version = YoMoreAd.getSdkVersionName();
        }
        return version;
    }

    /**
     * Mediation entry point. The app id comes from the mediation config, and an empty one falls
     * back to sAppId. A null config returns without any callback. Only success is passed on,
     * through callInitSuccess; a failure reaches no mediation callback.
     */
    @Override
    public void initializeADN(Context context, final MediationCustomInitConfig gmCustomInitConfig, Map<String, Object> serviceConfig) {
        XLog.d(TAG, "initializeADN gmCustomInitConfig = " + gmCustomInitConfig);
        if (null == gmCustomInitConfig) {
            return;
        }
        init(gmCustomInitConfig.getAppId(), new ISdkInitListener() {
            @Override
            public void onSuccess() {
                callInitSuccess();
            }

            @Override
            public void onFailed(String errMsg) {

            }
        });
    }
}
