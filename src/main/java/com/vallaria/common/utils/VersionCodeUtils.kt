package com.vallaria.common.utils

import android.content.Context
import android.os.Build

object VersionCodeUtils {

    /** The installed version code of this app, or 0 when it cannot be read. */
    @JvmStatic
    fun getAppVersionCodeLong(context: Context): Long = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
    } catch (e: Exception) {
        0L
    }
}
