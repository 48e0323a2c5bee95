/*
 * Builds the JSON device profile sent with SDK requests. buildBaseJson collects ids and basic
 * build fields, and buildDeviceJson adds a nested "device" object with hardware, network, locale,
 * store and WeChat details, plus an "app" object and the installed package list. Access to
 * identifiers goes through the custom controller from the SDK initializer's config. Store and
 * WeChat versions are cached in static fields shared across calls.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.DeviceUtil;
import com.quaralix.sdk.core.YoBaseConfig;
import com.quaralix.sdk.core.YoCustomController;

import org.json.JSONObject;

public final class DeviceInfoCollector {

    /**
     * Holds the single shared collector, created lazily when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final DeviceInfoCollector INSTANCE = new DeviceInfoCollector();
    }

    /**
     * 终端设备基础信息
     *
     * @return device
     */
    public final JSONObject buildBaseJson(Context context) {
        JSONObject jsonObject = new JSONObject();
        // Any failure is swallowed, so the caller gets a partial object holding whatever fields
        // were put before the error.
        try {
            jsonObject.put("appId", SdkInitializer.Holder.INSTANCE.getAppId());
            // Fixed values: sdkVersion 2030 and os 2 go into every request.
            jsonObject.put("sdkVersion", 2030);
            String oaid = DeviceInfo.getOaid(true, getCustomController());
            jsonObject.put("oaid", oaid);
            // machineId is a hash built from the context and the Android id, not the raw Android
            // id.
            String uuid = DeviceInfo.generateUniqueHash(ContextUtil.getContext(context), DeviceInfo.getAndroidId(true, getCustomController()));
            jsonObject.put("machineId", uuid);
            jsonObject.put("make", Build.MANUFACTURER);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("os", 2);
            jsonObject.put("osVersion", Build.VERSION.RELEASE);
            Context appContext = ContextUtil.getContext();
            String packageName = "";
            if (appContext != null) {
                packageName = appContext.getPackageName();
            }
            jsonObject.put("packageName", packageName);
        } catch (Throwable e) {
        }
        return jsonObject;
    }

    /**
     * 终端设备信息（除基础信息外）
     *
     * @return device
     */
    public final JSONObject buildDeviceJson(Context context) {
        // Device details are added to the base object, so the result holds the base fields at top
        // level plus "device", "app" and "packageList".
        JSONObject result = buildBaseJson(context);
        YoBaseConfig config = SdkInitializer.Holder.INSTANCE.ymConfig;
        // With no config or no custom controller, Wi-Fi use counts as not allowed, and the ip and
        // ipv6 fields are left out.
        boolean canUseWifi = config != null && config.getCustomController() != null && config.getCustomController().isCanUseWifiState();
        try {
            Context ctx = ContextUtil.getContext(context);
            JSONObject device = new JSONObject();
            device.put("ua", DeviceUtil.getUserAgentWeb());
            if (canUseWifi) {
                device.put("ip", DeviceUtil.getIP(ctx, canUseWifi));
                device.put("ipv6", DeviceUtil.getIPv6(ctx));
            }
            device.put("deviceType", 1);
            device.put("screenHeight", DeviceUtil.getScreenHeight(ctx));
            device.put("screenWidth", DeviceUtil.getScreenWidth(ctx));
            device.put("ppi", DeviceUtil.getPPI(ctx));
            device.put("pxRatio", DeviceUtil.getPxRatio(ctx));
            device.put("inch", DeviceUtil.getScreenSizeInInch(ctx));
            device.put("connectionType", DeviceUtil.getNetworkType(ctx));
            device.put("carrier", DeviceUtil.getOperateType(ctx));
            int sdkInt = Build.VERSION.SDK_INT;
            device.put("androidApiLevel", sdkInt);
            device.put("androidApiLevel", sdkInt);
            device.put("orientation", DeviceUtil.getScreenOrientation(ctx));
            device.put("country", DeviceUtil.getCountry());
            device.put("language", DeviceUtil.getLanguage());
            device.put("timeZone", DeviceUtil.getTimeZoneId());
            device.put("imei", DeviceInfo.getImei(true, getCustomController()));
            device.put("androidId", DeviceInfo.getAndroidId(true, getCustomController()));
            device.put("imsi", DeviceInfo.getImsi(getCustomController()));
            device.put("mac", DeviceInfo.getMacAddress(getCustomController()));
            device.put("harmonyOsVer", HarmonyOsUtil.getVersion());
            device.put("osUIVersion", Build.VERSION.RELEASE);

            //AppStoreVersion
            String appStoreVersion = AppStoreInfo.storeVersionName;
            // The store version is cached only on success; a failed lookup leaves the cache null,
            // so the next call tries again.
            if (appStoreVersion == null) {
                if (AppStoreInfo.storePackageName == null) {
                    AppStoreInfo.storePackageName = AppStoreInfo.findStorePackageName();
                }
                if (!TextUtils.isEmpty(AppStoreInfo.storePackageName)) {
                    try {
                        appStoreVersion = ctx.getPackageManager().getPackageInfo(AppStoreInfo.storePackageName, 0).versionName;
                        AppStoreInfo.storeVersionName = appStoreVersion;
                    } catch (Throwable e) {
                        appStoreVersion = null;
                    }
                }
            }
            // With org.json, putting a null value removes the key, so a missing store version
            // leaves the field out.
            device.put("appStoreVersion", appStoreVersion);
            device.put("bootMark", DeviceUtil.getBootMark());
            device.put("updateMark", DeviceUtil.getUpdateMark());
            device.put("fileInitTime", DeviceUtil.getDeviceActiveTimeNanos(ctx));
            device.put("bootTimeNanos", DeviceUtil.getBootTimeNanos());
            device.put("updateTimeNanos",DeviceUtil.getSystemUpdateTimeNanos(ctx));
            device.put("deviceInitTimeNanos",DeviceUtil.getDeviceActiveTimeNanos(ctx));
            device.put("cpuCount", DeviceUtil.getCpuCount());
            device.put("cpuFrequency", DeviceUtil.getCpuFrequency());

            device.put("wxAppId", SdkInitializer.Holder.INSTANCE.getWechatAppId());
            // 微信版本号只查询一次，查询失败时缓存为空串
            String wxApiVersion = null;
            String cachedWxVersion = WechatSdkVersion.apiVersionName;
            // Example: the first failure stores "" and this call sends null; later calls find ""
            // cached, send "" and never query again.
            if (cachedWxVersion == null) {
                try {
                    cachedWxVersion = ctx.getPackageManager().getPackageInfo("com.tencent.mm", 0).versionName;
                    WechatSdkVersion.apiVersionName = cachedWxVersion;
                    wxApiVersion = cachedWxVersion;
                } catch (Throwable e) {
                    WechatSdkVersion.apiVersionName = "";
                }
            } else {
                wxApiVersion = cachedWxVersion;
            }
            device.put("wxApiVersion", wxApiVersion);
            String wxOpensdkVersion = WechatSdkVersion.getSdkVersionName();
            device.put("wxOpensdkVersion", wxOpensdkVersion);

            double[] latLng = DeviceInfo.getLocation(getCustomController());
            if (latLng != null) {
                // The location is used only when the array has more than two entries, read as
                // longitude, latitude and geo type.
                if (latLng.length > 2) {
                    JSONObject geo = new JSONObject();
                    geo.put("longitude", latLng[0]);
                    geo.put("latitude", latLng[1]);
                    geo.put("geoType", latLng[2]);
                    device.put("geo", geo);
                }
            }
            result.put("device", device);

            JSONObject app = new JSONObject();
            app.put("appVersion", DeviceUtil.getAppVersionCode(ctx));
            app.put("appName", DeviceUtil.getAppName(ctx));
            result.put("app", app);
            String packageList = getPackageList(ctx);
            // A null package list removes the key, so the field is present only when at least one
            // listed package is installed.
            result.put("packageList", packageList);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Retries the OAID when it is missing or empty, for instance when buildBaseJson failed
        // before setting it or the first lookup returned nothing.
        String oaidInJson = result.optString("oaid", "");
        if ("".equals(oaidInJson)) {
            try {
                result.put("oaid", DeviceInfo.getOaid(true, getCustomController()));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Last non-empty package list that was built; an empty result does not overwrite it.
     */
    public String cachedPackageList;

    /**
     * 返回远程配置所列包名中已安装的部分，以";"分隔；无结果时返回null。
     * 距queryPackageListTime不足一分钟时返回上次缓存的结果。
     */
    public final String getPackageList(Context context) {
        long queryPackageListTime = 0;
        long now = SystemClock.elapsedRealtime();
        boolean canQuery = (now - queryPackageListTime) >= 60000L;
        if (!canQuery) {
            return cachedPackageList;
        }
        ConfigInfo remoteConfig = SdkInitializer.Holder.INSTANCE.remoteConfig;
        // Without a remote config or its package list, the result is null and the cache stays as
        // it was.
        if (remoteConfig == null || remoteConfig.packages == null || remoteConfig.packages.size() < 1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Installed names are joined with a trailing ";", for example packages a, b and c with
        // only a and c installed give "a;c;".
        for (String packageName : remoteConfig.packages) {
            boolean installed = ApkInstaller.isPackageInstalled(context, packageName);
            if (installed) {
                sb.append(packageName);
                sb.append(";");
            }
        }
        String result = sb.toString();
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        cachedPackageList = result;
        return result;
    }

    /**
     * Returns null when the SDK has no config yet, and the DeviceInfo getters receive that null as
     * their controller.
     */
    public final YoCustomController getCustomController() {
        YoBaseConfig config = SdkInitializer.Holder.INSTANCE.ymConfig;
        return config != null ? config.getCustomController() : null;
    }
}
