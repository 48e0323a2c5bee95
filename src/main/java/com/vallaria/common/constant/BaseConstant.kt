package com.vallaria.common.constant

import android.content.pm.ApplicationInfo
import dlkj.cnpx.ssgjjht.app.AppHolder

object BaseConstant {

    /** Whether this is a debug build (the app is debuggable): test info, plain requests. */
    @JvmStatic
    fun isDebugMode(): Boolean = try {
        AppHolder.getAppContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    } catch (e: Exception) {
        false
    }
}
