/*
 * Builds a device-description string for anti-fraud use and encodes it through native code.
 * buildFullDeviceInfo refuses to collect anything until the privacy agreement is accepted, then
 * appends a header of server time, app version, OS, model, brand, channel, device identifiers,
 * install age and several boolean flags to one StringBuilder. buildDeviceInfo and encrypt are
 * shortcuts that pass level 1 to the full methods. The intended order is to build the
 * StringBuilder first and then hand it to encrypt or encryptWithLevel. The only shared state is
 * the cached version code.
 */
package app.commonfunction.antifraud;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.AppUtils;
import com.elvetor.ad.utils.XSystemUtil;
import com.elvetor.yyplat.util.DeviceInfoUtil;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import dlkj.cnpx.ssgjjht.app.util.AppInfoUtil;
import dlkj.cnpx.ssgjjht.app.util.SpHelper;
import app.utils.AppTracker;
import app.utils.ChannelFlags;
import app.utils.AdConfigManager;
import app.utils.ReflectConfig;


import org.json.JSONObject;

public class DeviceFingerprint {

    /**
     * Zero means not yet computed, so a non-positive version code is recomputed on every call.
     */
    private static int cachedValue = 0;

    public static int getCachedValue() {
        if (cachedValue > 0) return cachedValue;
        // For example, a version code of 1234567890 is above the limit and becomes 12345678, while
        // 2001 is cached unchanged.
        cachedValue = AppUtils.getAppVersionCode();
        // Values above 100000000 are scaled down by 100
        if (cachedValue > 100000000) {
            cachedValue = cachedValue / 100;
        }
        return cachedValue;
    }

    /**
     * Returns whole elapsed days, truncated, with 0 treated as unknown time and giving 0. The
     * absolute value means a future timestamp counts the same way, so 259200000 ms in either
     * direction gives 3.
     */
    public static long daysSince(long timestamp) {
        if (timestamp == 0L) return 0L;
        return Math.abs(System.currentTimeMillis() - timestamp) / 86400000L;
    }

    /**
     * Returns a fresh, mutable builder so that buildFullDeviceInfo can keep appending fields after
     * the server-time prefix.
     */
    public static StringBuilder buildHeader() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(formatServerTime());
        return sb;
    }

    public static StringBuilder buildDeviceInfo(Context context) {
        // Level 1 makes the extraLevel suffix appear in the output.
        return buildFullDeviceInfo(context, 1);
    }

    public static StringBuilder buildFullDeviceInfo(Context context, int extraLevel) {
        // Nothing is collected until the agreement has been accepted
        if (!SpHelper.INSTANCE.isPrivacyAgreed()) {
            // Callers get an empty builder rather than null, so appending to it or encoding it
            // still works.
            YLog.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return new StringBuilder();
        }

        String androidId = XSystemUtil.getAndroidId(context);
        // Exactly one of two analytics events is sent, chosen by whether an Android ID was
        // obtained, and both carry an empty JSON payload.
        if (!androidId.equals("")) {
            JSONObject json2 = new JSONObject();
            cn.thinkingdata.analytics.i.AnalyticsWrapper.INSTANCE.track(StringDecoder.decode("", ""), json2);
        } else {
            JSONObject json1 = new JSONObject();
            cn.thinkingdata.analytics.i.AnalyticsWrapper.INSTANCE.track(StringDecoder.decode("", ""), json1);
        }

        // Use the stored IMEI if present, otherwise read it and store it
        String deviceId = SpHelper.INSTANCE.getString(StringDecoder.decode("", ""), "");
        String imei;
        // When the stored lookup is non-empty, the IMEI comes from preferences. Otherwise it is
        // read from the device once and persisted, so later calls skip the device read.
        if (!deviceId.equals("")) {
            imei = SpHelper.INSTANCE.getString(StringDecoder.decode("", ""), "");
        } else {
            imei = XSystemUtil.getIMEI(context);
            SpHelper.INSTANCE.putString(StringDecoder.decode("", ""), imei);
        }

        StringBuilder sb = buildHeader();
        sb.append(StringDecoder.decode("", ""));
        sb.append("");
        // Loaded here, ahead of the getFirstOpenTime read that feeds the install-age field further
        // down.
        AppTracker.loadFirstOpenTime();

        sb.append(StringDecoder.decode("", ""));
        sb.append(String.valueOf(AppUtils.getAppVersionName()));
        sb.append(StringDecoder.decode("", ""));
        // Uses the cached, possibly scaled version code rather than the raw one.
        sb.append(getCachedValue());
        sb.append(StringDecoder.decode("", ""));
        sb.append(String.valueOf(Build.VERSION.SDK_INT));
        sb.append(StringDecoder.decode("", ""));
        sb.append(Build.MODEL);
        sb.append(StringDecoder.decode("", ""));
        sb.append(Build.BRAND);
        sb.append(StringDecoder.decode("", ""));
        sb.append(StringDecoder.decode("", ""));
        sb.append(StringDecoder.decode("", "")
                + ChannelFlags.getChannelType());
        sb.append(StringDecoder.decode("", ""));
        sb.append(ChannelFlags.getBuildNumber());
        sb.append(StringDecoder.decode("", ""));
        sb.append(ReflectConfig.readProperty(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        sb.append(StringDecoder.decode("", ""));
        sb.append(String.valueOf(AppHolder.instance.getOAID()));
        sb.append(StringDecoder.decode("", ""));
        sb.append(imei);
        sb.append(StringDecoder.decode("", ""));
        sb.append(androidId);
        sb.append(StringDecoder.decode("", ""));
        long daysInstalled = daysSince(AppTracker.getFirstOpenTime());
        sb.append(Math.abs(daysInstalled));

        // Boolean flags, each encoded by its own pair of strings
        sb.append(StringDecoder.decode("", ""));
        sb.append(SpHelper.INSTANCE.getBoolean(StringDecoder.decode("", "")) ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        sb.append(StringDecoder.decode("", ""));
        sb.append(DeviceInfoUtil.hasRiskSignal(context) ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        sb.append(StringDecoder.decode("", ""));
        sb.append(DeviceInfoUtil.hasDeviceSignal(context) ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        sb.append(StringDecoder.decode("", ""));
        sb.append(AppInfoUtil.INSTANCE.isPrimaryStateSet() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        sb.append(StringDecoder.decode("", ""));
        sb.append(AppInfoUtil.INSTANCE.isSecondaryStateSet() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        // The following segments are optional, so the string length and field set vary between
        // devices and between calls.
        if (ReflectConfig.isFlagC()) {
            sb.append(StringDecoder.decode("", ""));
        }
        if (AdConfigManager.getInstance().getAttributeSource() > 0) {
            sb.append(StringDecoder.decode("", "") + AdConfigManager.getInstance().getAttributeSource());
        }
        // Zero or negative levels omit this suffix entirely.
        if (extraLevel > 0) {
            sb.append(StringDecoder.decode("", "") + extraLevel);
        }

        // The business ID segment, label included, is added only when the ID is non-empty.
        String bizId = com.elvetor.yyplat.platform.PlatformInfo.getBizId();
        if (!TextUtils.isEmpty(bizId)) {
            sb.append(StringDecoder.decode("", ""));
            sb.append(bizId);
        }

        // Read last and appended even when empty, so the trailing label is present in every
        // non-empty result.
        String sign = SpHelper.INSTANCE.getString(StringDecoder.decode("", ""), "");
        sb.append(StringDecoder.decode("", ""));
        sb.append(sign);
        return sb;
    }

    public static String encrypt(StringBuilder sb) {
        return encryptWithLevel(sb, 1);
    }

    // Encoding is done in native code
    public static String encryptWithLevel(StringBuilder sb, int level) {
        // The builder is converted to a String here, so edits made to it after this call do not
        // affect the encoded result.
        return NativeLib.e(AppHolder.instance.getApplicationContext(), sb.toString(), level);
    }

    public static String formatServerTime() {
        // Integer division truncates milliseconds to whole epoch seconds, for example 5999 ms
        // gives 5.
        long epochSec = AdConfigManager.getServerTime() / 1000L;
        return String.format(StringDecoder.decode("", ""), epochSec);
    }
}
