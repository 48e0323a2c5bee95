/*
 * Wraps XXPermissions and ActivityCompat in static calls that Java can reach, so screens can check
 * whether permissions are granted, blocked for good or worth explaining before they request them.
 */
package permission.core.util

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import com.hjq.permissions.XXPermissions

/**
 * Runtime-permission checks used by the map, city and guide screens, over XXPermissions.
 */
object PermissionChecker {

    /** True when every one of [permissions] is granted. */
    @JvmStatic
    fun isGranted(context: Context, vararg permissions: String): Boolean =
        XXPermissions.isGranted(context, *permissions)

    /**
     * Takes an array instead of varargs; both compile to the same String[] signature, so this
     * overload needs its own JVM name.
     */
    @JvmStatic
    @JvmName("isGrantedAll")
    fun isGranted(context: Context, permissions: Array<String>): Boolean =
        XXPermissions.isGranted(context, *permissions)

    /**
     * Same check as isGranted, under another name.
     */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        XXPermissions.isGranted(context, *permissions)

    /** True when one of [permissions] is denied with "don't ask again", so only the settings page can grant it. */
    @JvmStatic
    fun isPermanentlyDenied(activity: Activity, vararg permissions: String): Boolean =
        XXPermissions.isPermanentDenied(activity, *permissions)

    /** True when the system would show its dialog again and suggests explaining first. */
    @JvmStatic
    fun shouldShowRationale(activity: Activity, vararg permissions: String): Boolean =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
}
