/*
 * Runs the enabled checks on a cached background thread and posts one combined boolean back
 * through BoolCallback; true means at least one enabled check matched. The checks share no state:
 * on every call each one reads a system setting, the sticky battery broadcast or the telephony
 * service afresh.
 */
package app.commonfunction.antifraud;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.elvetor.yyplat.util.DeviceInfoUtil;

/**
 * Whether the device is in a state the ongoing notification must not show in: each check runs only when
 * its switch is on — the app blacklist (for now only the rooting tool, su: the ad config's black-app list is
 * read by AdConfigManager, which does not build yet), developer options on, USB debugging while plugged
 * into a computer, no SIM card. The answer comes on the main thread.
 */
public final class BlackAppChecker {

    public interface BoolCallback {
        void onResult(boolean status);
    }

    private BlackAppChecker() {
    }

    public static void checkBlackApp(Context context, BoolCallback callback, boolean openAppBlacklist,
                                     boolean blockDeveloper, boolean blockDeveloperConnectComputer, boolean putCardEffective) {
        ThreadUtils.getCachedPool().execute(() -> {
            // The checks are joined with short-circuit ||, so once one matches the rest are
            // skipped. With every switch off the result is false and nothing is read.
            boolean blocked = (openAppBlacklist && DeviceInfoUtil.hasRiskSignal(context))
                    || (blockDeveloper && developerOptionsOn(context))
                    || (blockDeveloperConnectComputer && DeviceInfoUtil.hasDeviceSignal(context) && pluggedIntoUsb(context))
                    || (putCardEffective && !simReady(context));
            ThreadUtils.runOnUiThread(() -> callback.onResult(blocked));
        });
    }

    private static boolean developerOptionsOn(Context context) {
        // A missing setting reads as the default 0, so it counts as off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
    }

    private static boolean pluggedIntoUsb(Context context) {
        // Registering a null receiver only returns the last sticky battery broadcast, so nothing
        // stays registered. Null means no such broadcast is held, which counts as not plugged in.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) == BatteryManager.BATTERY_PLUGGED_USB;
    }

    private static boolean simReady(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // No telephony service counts as no SIM, so with putCardEffective on, such a device is
        // reported as blocked.
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
