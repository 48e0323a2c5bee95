package app.commonfunction.antifraud;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device checks before an ongoing notification is shown: developer options on, USB debugging on
 * (connected to a computer), no usable SIM card. A blacklisted app counts only where a blacklist
 * was given; this app receives none, so that check finds nothing.
 */
public class BlackAppChecker {

    public interface BoolCallback {
        void onResult(boolean status);
    }

    /** Answers true through the callback when one of the requested checks hits. */
    public static void checkBlackApp(Context context, BoolCallback callback, boolean openAppBlacklist, boolean blockDeveloper,
                                     boolean blockDeveloperConnectComputer, boolean putCardEffective) {
        boolean hit = false;
        if (blockDeveloper && Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
            hit = true;
        }
        if (blockDeveloperConnectComputer && Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0) {
            hit = true;
        }
        if (putCardEffective) {
            TelephonyManager tm = context.getSystemService(TelephonyManager.class);
            if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
                hit = true;
            }
        }
        if (callback != null) {
            callback.onResult(hit);
        }
    }
}
