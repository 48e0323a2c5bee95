package com.quaralix.sdk;

import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * 微信 SDK 版本号读取工具类。
 * 通过反射获取 com.tencent.mm.opensdk.constants.Build 或 BuildConfig 中声明的版本号。
 */
public final class WechatSdkVersion {

    public static String openSdkInfo;

    public static String cachedSdkVersionName;

    /**
     * Installed WeChat app's version name, read once; "" when it cannot be read.
     */
    public static String apiVersionName;

    /**
     * 获取微信 SDK 版本号。
     * <p>
     * 优先读取 Build 中的 SDK_VERSION_NAME，
     * 若不存在则降级读取 BuildConfig 中的 VERSION_NAME。
     * 若全部读取失败，返回 null。
     */
    public static String getSdkVersionName() {
        // A cached version skips reflection. While the cache is null, both lookups run again on
        // every call.
        if (cachedSdkVersionName != null) return cachedSdkVersionName;
        try {
            Class<?> buildCls = Class.forName("com.tencent.mm.opensdk.constants.Build");
            Field f = buildCls.getField("SDK_VERSION_NAME");
            String s = (String) f.get(null);
            // An empty SDK_VERSION_NAME is not cached and falls through to the BuildConfig lookup.
            if (!TextUtils.isEmpty(s)) {
                cachedSdkVersionName = s;
                return s;
            }
        } catch (Throwable ignored) {
        }
        try {
            Class<?> bcCls = Class.forName("com.tencent.mm.opensdk.BuildConfig");
            Field f = bcCls.getField("VERSION_NAME");
            String s = (String) f.get(null);
            cachedSdkVersionName = s;
            return s;
        } catch (Throwable ignored) {
        }
        // Reached only when the BuildConfig class or field is absent or unreadable.
        return null;
    }
}
