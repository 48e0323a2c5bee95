/*
 * Reads the app's id and version from the app context, and wipes its preferences and cache
 * directory.
 */
package dlkj.cnpx.ssgjjht.app.util

import dlkj.cnpx.ssgjjht.app.AppHolder

/** Who this app is, as the requests tell the server, and the user's data kept on the device. */
object AppInfo {

    /** The application id (package name). */
    fun getAppIdentifier(): String = AppHolder.getAppContext().packageName

    /** The version name, empty if it cannot be read. */
    fun getAppVersion(): String = try {
        val context = AppHolder.getAppContext()
        // A null versionName also gives an empty string.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /** Wipes the user's data kept on the device (the account was closed or blocked; the app exits next). */
    fun clear() {
        SpHelper.clearAll()
        // listFiles returns null when the cache directory is missing. Only the cache directory is
        // emptied, not the app's other files.
        AppHolder.getAppContext().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
