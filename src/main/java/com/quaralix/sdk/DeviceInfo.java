/*
 * Resolves device identifiers and attributes for ad requests, keeping most in static fields so
 * later calls return the first non-empty value without repeating the lookup. Most identifier
 * getters follow one order: the in-memory value, a value supplied by YoCustomController, the
 * system value when the controller permits it, then the last value persisted in the YoSDKDefault
 * preferences; successful lookups are written back there so they survive restarts. getRequestId
 * builds on getAndroidId, while the hash, location, signature and version helpers stand alone. The
 * static fields are shared process-wide and are read and written without locking except inside
 * generateUniqueHash.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.DeviceUtil;
import com.quaralix.sdk.core.YoCustomController;
import com.quaralix.sdk.core.YoLocationProvider;

import java.util.UUID;

public final class DeviceInfo {
    public static String userAgent;
    public static String imei;
    public static String androidId;
    public static String oaid;
    public static String mac;
    public static String uniqueHash;
    public static String imsi;

    /**
     * withSystemDeviceId gates only the system lookup; a controller-supplied value is used even
     * when the flag is false.
     */
    public static String getAndroidId(boolean withSystemDeviceId, YoCustomController customController) {
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }

        boolean customize = true;
        if (customController != null) {
            androidId = customController.getAndroidId();
            // A non-empty controller value takes precedence over the system one and is persisted
            // before returning.
            if (!TextUtils.isEmpty(androidId)) {
                PrefsManager.getInstance("YoSDKDefault")
                        .putString("spAN0oOo", androidId);
                return androidId;
            }

            // When the controller supplies nothing, its permission flag decides whether the system
            // may be queried; with no controller at all the system lookup is allowed.
            customize = customController.isCanUseAndroidId();
        }

        if (customize && withSystemDeviceId) {
            Context context = ContextUtil.getContext();
            androidId = DeviceUtil.getAndroidId(context);
            if (!TextUtils.isEmpty(androidId)) {
                PrefsManager.getInstance("YoSDKDefault")
                        .putString("spAN0oOo", androidId);
                return androidId;
            }
        }


        // The persisted fallback is returned but not copied into the static field, so each such
        // call reads preferences again.
        String cached = PrefsManager.getInstance("YoSDKDefault")
                .getString("spAN0oOo", null);
        return !TextUtils.isEmpty(cached) ? cached : null;
    }

    /**
     * Same order as getAndroidId, but the system lookup is gated by the controller's phone-state
     * permission.
     */
    public static String getImei(boolean withSystemDeviceId, YoCustomController customController) {
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }

        boolean customize = true;
        if (customController != null) {
            imei = customController.getDevImei();

            if (!TextUtils.isEmpty(imei)) {
                PrefsManager.getInstance("YoSDKDefault")
                        .putString("spEIO000", imei);
                return imei;
            }

            customize = customController.isCanUsePhoneState();
        }

        if (customize && withSystemDeviceId) {
            Context context = ContextUtil.getContext();
            imei = DeviceUtil.getIMEI(context);

            if (!TextUtils.isEmpty(imei)) {
                PrefsManager.getInstance("YoSDKDefault")
                        .putString("spEIO000", imei);
                return imei;
            }
        }

        String cached = PrefsManager.getInstance("YoSDKDefault")
                .getString("spEIO000", null);
        return !TextUtils.isEmpty(cached) ? cached : null;
    }

    /**
     * Unlike the other getters, no controller permission gates the system lookup; only
     * withFetchObject does.
     */
    public static String getOaid(boolean withFetchObject, YoCustomController customController) {
        if (!TextUtils.isEmpty(oaid)) {
            SdkLog.logVerbose("Device-OAID: 已有值", oaid);
            return oaid;
        }

        if (customController != null) {
            oaid = customController.getOaid();
            if (!TextUtils.isEmpty(oaid)) {
                PrefsManager.getInstance("YoSDKDefault")
                        .putString("spOD0oO0", oaid);
                SdkLog.logVerbose("Device-OAID: 开发者已传入", oaid);
                return oaid;
            }
        }

        if (withFetchObject) {
            // The immediate return value may be empty while the callback delivers the identifier
            // later; the callback then updates the static field and preferences so a later call
            // finds it in memory.
            oaid = DeviceUtil.getOAID(ContextUtil.getContext(), new ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    if (!TextUtils.isEmpty(s)) {
                        oaid = s;
                        PrefsManager.getInstance("YoSDKDefault")
                                .putString("spOD0oO0", oaid);
                    }
                }
            });

            if (!TextUtils.isEmpty(oaid)) {
                PrefsManager.getInstance("YoSDKDefault")
                        .putString("spOD0oO0", oaid);
                return oaid;
            }
        }

        // Reached when nothing was available synchronously; preferences hold the last value stored
        // by any path, including the callback.
        String cached = PrefsManager.getInstance("YoSDKDefault")
                .getString("spOD0oO0", null);
        if (!TextUtils.isEmpty(cached)) {
            SdkLog.logVerbose("Device-OAID: 未获取到，使用上次缓存", cached);
            return cached;
        }
        return null;
    }

    /**
     * Same order as getImei, with no flag to skip the system lookup: it runs whenever the
     * controller permits phone state or no controller is given.
     */
    public static String getImsi(YoCustomController customController) {
        if (!TextUtils.isEmpty(imsi)) {
            return imsi;
        }

        boolean customize = true;
        if (customController != null) {
            imsi = customController.getDevImsi();

            if (!TextUtils.isEmpty(imsi)) {
                PrefsManager.getInstance("YoSDKDefault")
                        .putString("spSI0oo0", imsi);
                return imsi;
            }

            customize = customController.isCanUsePhoneState();
        }

        if (customize) {
            Context context = ContextUtil.getContext();
            imsi = DeviceUtil.getIMSI(context);

            if (!TextUtils.isEmpty(imsi)) {
                PrefsManager.getInstance("YoSDKDefault")
                        .putString("spSI0oo0", imsi);
                return imsi;
            }
        }

        String cached = PrefsManager.getInstance("YoSDKDefault")
                .getString("spSI0oo0", null);
        return !TextUtils.isEmpty(cached) ? cached : null;
    }

    /**
     * Once a value exists it is stable across calls: memory first, then preferences, and only when
     * both are empty is a new value generated and persisted.
     */
    public static String generateUniqueHash(Context context, String adSlot) {
        if (!TextUtils.isEmpty(uniqueHash)) {
            return uniqueHash;
        }

        uniqueHash = PrefsManager.getInstance("YoSDKDefault")
                .getString("spMAooO0", "");
        if (!TextUtils.isEmpty(uniqueHash)) {
            return uniqueHash;
        }

        // The lock and the second emptiness check stop two threads that both missed the cache from
        // generating different values.
        synchronized (DeviceInfo.class) {
            if (TextUtils.isEmpty(uniqueHash)) {
                StringBuilder factor = new StringBuilder();

                context = ContextUtil.getContext(context);
                if (!TextUtils.isEmpty(adSlot)) {
                    factor.append(adSlot);
                }

                // 以下几个因子跟设备硬件本身息息相关的
                factor.append(DeviceUtil.getCpuFrequency());
                factor.append(DeviceUtil.getScreenWidth(context));
                factor.append(DeviceUtil.getScreenHeight(context));

                // The current time makes the factor differ even on identical hardware, so the
                // value cannot be recomputed later and must be read back from preferences.
                factor.append(System.currentTimeMillis());
                try {
                    // String.hashCode gives an int, rendered as up to eight hex digits; a negative
                    // hash such as -1 becomes ffffffff.
                    uniqueHash = Integer.toHexString(factor.toString().hashCode());
                } catch (Exception e) {
                    // Nothing
                }
            }
        }

        // Reached only after generation; writing the value lets later processes read the same key
        // instead of generating a new one.
        if (!TextUtils.isEmpty(uniqueHash)) {
            PrefsManager.getInstance("YoSDKDefault")
                    .putString("spMAooO0", uniqueHash);
        }
        return uniqueHash;
    }

    /**
     * @return double array or `null` if not obtained.
     * The format: [0] is longitude, [1] is latitude, and [2] is location source:
     * 1 -> System native; 3 -> Developer set.
     */
    public static double[] getLocation(YoCustomController customController) {
        // A controller-supplied location is used even when the controller would deny system
        // location, and no location is cached.
        boolean customize = true;
        if (customController != null) {
            YoLocationProvider location = customController.getLocation();
            if (location != null) {
                return new double[]{location.getLongitude(), location.getLatitude(), 3.0};
            }

            customize = customController.isCanUseLocation();
        }

        if (customize) {
            Context context = ContextUtil.getContext();
            double[] cached = DeviceUtil.getLocation(context);
            if (cached != null) {
                // Only the first two elements of the system result are copied, with the source tag
                // appended.
                return new double[]{cached[0], cached[1], 1.0};
            }
        }

        return null;
    }

    /**
     * mac is checked for null, not emptiness, and is never persisted, so an empty string stored by
     * an earlier call is returned as is and only the static field carries a value between calls.
     */
    public static String getMacAddress(YoCustomController customController) {
        if (mac != null) {
            return mac;
        }

        boolean customize = true;
        if (customController != null) {
            mac = customController.getMacAddress();

            if (!TextUtils.isEmpty(mac)) {
                return mac;
            }

            customize = customController.isCanUseWifiState();
        }

        if (customize) {
            Context context = ContextUtil.getContext();
            mac = DeviceUtil.getMac(context);

            if (!TextUtils.isEmpty(mac)) {
                return mac;
            }
        }

        return null;
    }

    /**
     * Each call yields a new ID: a random UUID and two clocks are mixed with the Android ID before
     * hashing, and a null Android ID is concatenated as the text null.
     */
    public static String getRequestId(YoCustomController customController) {
        String androidId = getAndroidId(true, customController);
        UUID uuid = UUID.randomUUID();
        long currentTime = System.currentTimeMillis();
        long nanos = SystemClock.elapsedRealtimeNanos();
        return HashUtil.hash(androidId + uuid.toString() + currentTime + nanos);
    }

    /**
     * MD5 of the package's first signing certificate as uppercase hex, or "" when unreadable.
     */
    @SuppressWarnings("deprecation")
    public static String getSignature(Context context, String packageName) {
        try {
            android.content.pm.PackageInfo info = context.getPackageManager()
                    .getPackageInfo(packageName, android.content.pm.PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            // Only the first signature is hashed; MD5 yields 16 bytes, so the result is 32 hex
            // characters.
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context, String packageName) {
        try {
            // A missing package or any other failure gives 0.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Throwable e) {
            return 0;
        }
    }
}
