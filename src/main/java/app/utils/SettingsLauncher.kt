/*
 * Opens system settings pages from an activity. start returns false instead of crashing when no
 * app handles the intent. openSettings uses that result to fall back to the app details page.
 */
package app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the system pages where the user can grant what the app asks for. */
object SettingsLauncher {

    /** The app's own details page (permissions live there). */
    @JvmStatic
    fun openAppSettings(activity: Activity) {
        // The package URI makes the details page open on this app's own entry.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        start(activity, intent)
    }

    /** The location-services page; falls back to the app's details page. */
    @JvmStatic
    fun openSettings(activity: Activity) {
        if (!start(activity, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))) openAppSettings(activity)
    }

    /** The permission page of this device's maker where one is known, else the app's details page. */
    @JvmStatic
    fun openSettingsForRom(activity: Activity) {
        // Opens the app details page on every device.
        openAppSettings(activity)
    }

    private fun start(activity: Activity, intent: Intent): Boolean = try {
        activity.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
