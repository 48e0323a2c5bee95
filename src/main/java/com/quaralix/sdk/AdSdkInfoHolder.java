/*
 * Keeps SDK-wide request state in one shared instance: the server timestamp and the per-channel
 * account credentials. updateConfig sets both, and buildBaseInfo reads the timestamp while
 * building a header of device and app details. The header's "ts" is 0 until updateConfig has run
 * with a non-null result.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.os.Build;
import android.util.ArrayMap;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.DeviceUtil;
import com.quaralix.sdk.core.YoCustomControllerSimple;

import java.util.List;

import org.json.JSONObject;

/**
 * 描述：SDK通用信息 持有
 */
public final class AdSdkInfoHolder {
    /**
     * Holder-class singleton: INSTANCE is created the first time Holder is touched. JVM class
     * initialization runs only once, so every caller gets the same object.
     */
    public static final class Holder {
        public static final AdSdkInfoHolder INSTANCE = new AdSdkInfoHolder();
    }

    public volatile CacheStoreImpl deviceInfoCache;
    public volatile AdConfigCache configCache = null;

    public long timestamp;
    /**
     * Keyed by channelId. Each value holds the keys appId, appKey and appSecret, copied from one
     * AppSourceInfo.
     */
    public ArrayMap<Long, ArrayMap<String, String>> appInfoMap;
    public YoCustomControllerSimple customController;

    /**
     * 创建基础信息header
     *
     * @return header
     */
    public JSONObject buildBaseInfo(Context context) {
        JSONObject header = new JSONObject();
        JSONObject baseInfo = new JSONObject();
        // The work is split into two try blocks, so a failure while reading device identifiers
        // does not stop the second block. Any Throwable silently ends the rest of its own block.
        try {
            baseInfo.put("sdkVersion", 2030);
            SdkInitializer initializer = SdkInitializer.Holder.INSTANCE;
            baseInfo.put("oaid", DeviceInfo.getOaid(true, initializer.getCustomController()));
            baseInfo.put("machineId", DeviceInfo.generateUniqueHash(context, DeviceInfo.getAndroidId(true, initializer.getCustomController())));
            baseInfo.put("make", Build.MANUFACTURER);
            baseInfo.put("model", Build.MODEL);
            baseInfo.put("os", 2);
            baseInfo.put("osVersion", Build.VERSION.RELEASE);
            baseInfo.put("packageName", ContextUtil.getContext().getPackageName());
        } catch (Throwable e) {
        }
        try {
            SdkInitializer initializer = SdkInitializer.Holder.INSTANCE;
            baseInfo.put("androidId", DeviceInfo.getAndroidId(true, initializer.getCustomController()));
            baseInfo.put("appVer", DeviceUtil.getAppVersionCode(ContextUtil.getContext()));
            baseInfo.put("ua", DeviceUtil.getUserAgentWeb());
            baseInfo.put("network", DeviceUtil.getNetworkType(ContextUtil.getContext()));
            baseInfo.put("deviceType", 1);
            baseInfo.put("carrier", DeviceUtil.getOperateType(ContextUtil.getContext()));
            // baseInfo is attached only here. If any earlier line of this block throws, the header
            // comes back without baseInfo, ts, appId or apiVer, which can leave it empty.
            header.put("baseInfo", baseInfo);
            header.put("ts", timestamp);
            header.put("appId", initializer.getAppId());
            header.put("apiVer", "1.0.0");
        } catch (Throwable e) {
        }
        return header;
    }

    /**
     * 更新 广告联盟账号 配置信息
     *
     * @param result ConfigInfo
     */
    public void updateConfig(ConfigInfo result) {
        if (result == null) {
            return;
        }
        // The timestamp is updated even when the accounts list is empty; in that case appInfoMap
        // keeps its previous contents.
        this.timestamp = result.ts;
        List<AppSourceInfo> list = result.accounts;
        if (list == null || list.isEmpty()) {
            return;
        }
        if (appInfoMap == null) {
            appInfoMap = new ArrayMap<>();
        } else {
            // The map is cleared before refilling, so channels missing from the new result
            // disappear. If two sources share a channelId, only the later one is kept.
            appInfoMap.clear();
        }
        for (AppSourceInfo source : list) {
            if (source == null) {
                continue;
            }
            ArrayMap<String, String> item = new ArrayMap<>();
            item.put("appId", source.appId);
            item.put("appKey", source.appKey);
            item.put("appSecret", source.appSecret);
            appInfoMap.put(source.channelId, item);
        }
    }
}
