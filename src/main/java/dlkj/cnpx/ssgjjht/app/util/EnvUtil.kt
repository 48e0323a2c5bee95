/*
 * Creates and keeps a random install id with its creation time in SpHelper. It also reports two
 * flags, one read from build properties and one from the app's own debuggable flag.
 */
package dlkj.cnpx.ssgjjht.app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import java.util.UUID

/** The install's local id and the environment signals the requests carry. */
object EnvUtil {
    private const val KEY_LCUID = "lcuid"
    private const val KEY_LCUID_TIME = "lcuid_time"

    /** A random id made on first use and kept for this install. */
    fun getLcuid(): String {
        var id = SpHelper.getString(KEY_LCUID, "")
        if (id.isEmpty()) {
            // UUID text without dashes, which leaves 32 hexadecimal characters.
            id = UUID.randomUUID().toString().replace("-", "")
            SpHelper.putString(KEY_LCUID, id)
            // The time is written only when a new id is, so the two stay paired.
            SpHelper.putLong(KEY_LCUID_TIME, System.currentTimeMillis())
        }
        return id
    }

    /** When [getLcuid]'s id was made (ms since the epoch). */
    fun getLcuidTime(): Long {
        // Called for its side effect: on a fresh install it creates the id and the time, so the
        // read below does not fall back to 0 there.
        getLcuid()
        return SpHelper.getLong(KEY_LCUID_TIME, 0L)
    }

    /** The device looks like an emulator or a test device. */
    fun isDeviceEnvFlagged(context: Context): Boolean {
        val fp = Build.FINGERPRINT.lowercase()
        return fp.startsWith("generic") || fp.contains("emulator") || fp.contains("robolectric") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
    }

    /** The app runs as a debuggable build. */
    fun isAppEnvFlagged(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
