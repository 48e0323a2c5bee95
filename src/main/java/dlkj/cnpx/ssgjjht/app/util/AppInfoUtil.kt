/*
 * Small reads of app flags, global settings, the proxy property and build data. Also holds the RTA
 * check built on AppHolder's rtaType and a storage-size rounding.
 */
package dlkj.cnpx.ssgjjht.app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import dlkj.cnpx.ssgjjht.app.AppHolder

/** Facts about the app and the device that requests and risk checks send along, and a few derived values. */
object AppInfoUtil {

    private fun global(name: String): Boolean = try {
        // The default of 0 means an absent setting reads as off; any nonzero value reads as on.
        Settings.Global.getInt(AppHolder.getAppContext().contentResolver, name, 0) != 0
    } catch (e: Exception) {
        // A settings read that throws also reads as off.
        false
    }

    /** The server picked an RTA variant for this user (sign-in dialogs offer their RTA form). */
    fun isRtaEnabled(): Boolean = AppHolder.getInstance().rtaType > 0

    /** Withdrawal may be offered while the app is under review: only for users with an RTA variant. */
    fun canWithdrawInChecking(): Boolean = isRtaEnabled()

    /** The app is a debuggable build. */
    fun isAppFlagEnabled(): Boolean =
        AppHolder.getAppContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Requests go through an HTTP proxy. */
    fun isAppFeatureEnabled(): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()

    /** The developer options are on. */
    fun isPrimaryStateSet(): Boolean = global(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED)

    /** USB debugging is on. */
    fun isSecondaryStateSet(): Boolean = global(Settings.Global.ADB_ENABLED)

    /** The nominal size of a storage of [used] GB: the next power of two (64, 128, 256 ...). */
    fun calculateTotal(used: Double): Double {
        // Doubles from 1 until the value is at least used: 100 gives 128, exactly 64 gives 64, and
        // 0 or below gives 1.
        var total = 1.0
        while (total < used) total *= 2
        return total
    }

    /** Version, build and system of this install, one line. */
    fun getBuildInfo(context: Context): String {
        val info = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
            // Unreadable package info leaves info null, and the line then starts with "null
            // (null)" before the device part.
            null
        }
        // versionCode is deprecated on newer API levels; the suppression covers its use here.
        @Suppress("DEPRECATION")
        return "${info?.versionName} (${info?.versionCode}) ${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"
    }
}
