/*
 * Gathers device identifiers and device checks for the platform, reading the ids through
 * XSystemUtil. getImeiHash falls back from the IMEI to the Android id and hashes whichever it
 * gets. The two signal checks return plain booleans and never throw for a null context.
 */
package com.elvetor.yyplat.util;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.telephony.TelephonyManager;

import com.elvetor.ad.utils.XSystemUtil;

import java.math.BigInteger;
import java.security.MessageDigest;

/** Device identity and signals the platform reports. */
public class DeviceInfoUtil {
    public static String getAndroidId(Context context) {
        return XSystemUtil.getAndroidId(context);
    }

    public static String getImei(Context context) {
        return XSystemUtil.getIMEI(context);
    }

    /** MD5 of the IMEI, or of the Android id when there is no IMEI. */
    public static String getImeiHash(Context context) {
        String id = getImei(context);
        // XSystemUtil.getIMEI always returns an empty string, so it is the Android id that gets
        // hashed.
        if (id.isEmpty()) {
            id = getAndroidId(context);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes("UTF-8"));
            // A sign of 1 makes BigInteger read the digest as a positive number. %032x pads with
            // leading zeros, so the result is always 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }

    /** A debugger attached or an emulator build. */
    public static boolean hasRiskSignal(Context context) {
        return Debug.isDebuggerConnected() || Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric");
    }

    /** A SIM is present. */
    public static boolean hasDeviceSignal(Context context) {
        // A null context, or no telephony service, counts as no SIM.
        TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
