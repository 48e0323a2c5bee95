package com.quaralix.sdk;

import android.content.Context;
import android.os.Build;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.ThreadUtils;

import org.json.JSONObject;

/**
 * Builds the shared request header and resolves the request base address.
 */
public final class SdkInfo2 {
    public static String baseUrl;

    /**
     * 构建基础信息对象，包含SDK版本、设备信息和应用信息
     * 忽略JSON构建过程中的所有异常，确保返回一个可用的JSONObject
     *
     * @param context 上下文
     * @return JSONObject 包含基础信息的对象，包含baseInfo、appId和apiVer字段
     */
    public static JSONObject buildBaseInfo(Context context) {
        // Each block has its own catch, so a failure while reading device data still yields a root
        // with appId and apiVer. A failure partway leaves the keys put before it.
        JSONObject rootJsonObject = new JSONObject();
        JSONObject baseInfo = new JSONObject();
        try {
            baseInfo.put("sdkVersion", 2030);
            baseInfo.put("oaid", DeviceInfo.getOaid(false,
                    SdkInitializer.Holder.INSTANCE.getCustomController()));
            baseInfo.put("make", Build.MANUFACTURER);
            baseInfo.put("model", Build.MODEL);
            baseInfo.put("os", 2);
            baseInfo.put("osVersion", Build.VERSION.RELEASE);
            // Stays empty when no application context is available.
            String packageName = "";
            Context ctx = ContextUtil.getContext();
            packageName = ctx == null ? packageName : ctx.getPackageName();
            baseInfo.put("packageName", packageName);
        } catch (Throwable th) {
            // 忽略SDK版本、设备信息、应用信息获取异常
        }
        try {
            rootJsonObject.put("baseInfo", baseInfo);
            rootJsonObject.put("appId", SdkInitializer.Holder.INSTANCE.getAppId());
            rootJsonObject.put("apiVer", "1.0.0");
        } catch (Throwable th2) {
            // 忽略其他异常
        }
        return rootJsonObject;
    }

    /**
     * 获取请求的Base Url，线程安全
     *
     * @return 请求的基础地址
     */
    public static String getBaseUrl() {
        // Lock-free fast path. The lock below ensures only one thread builds the value.
        if (baseUrl != null) {
            final String ret = baseUrl;
            return ret;
        }
        synchronized (SdkInfo2.class) {
            if (baseUrl == null) {
                // The test or production host is fixed at first call; later environment changes do
                // not alter it.
                baseUrl = System.getProperty("backend.url", "http://127.0.0.1:18080/"); // joined to BaseUrlProvider at merge
            }
        }
        return baseUrl;
    }

    /**
     * When isOnUi is true, the callback is posted to the UI thread; otherwise it runs on the
     * caller's thread. A null callback does nothing.
     */
    public static <T> void notifySuccess(boolean isOnUi, final ResultCallback<T> callback, final T data) {
        if (callback != null) {
            if (isOnUi) {
                ThreadUtils.runInUIThread(() -> {
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                });
            } else {
                callback.onSuccess(data);
            }
        }
    }

    public static void notifyFailure(boolean isOnUi, final InitCallback callback, final int code, final String msg) {
        if (callback != null) {
            if (isOnUi) {
                ThreadUtils.runInUIThread(() -> {
                    if (callback != null) {
                        callback.onFailure(code, msg);
                    }
                });
            } else {
                callback.onFailure(code, msg);
            }
        }
    }
}
