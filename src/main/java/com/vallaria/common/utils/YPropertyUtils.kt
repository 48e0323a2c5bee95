package com.vallaria.common.utils

import android.content.Context
import dlkj.cnpx.ssgjjht.app.AppHolder

/** Switches for testers, kept across starts. */
object YPropertyUtils {
    private const val PREFS = "y_property"
    private const val KEY_IGNORE_ANTI_FRAUD = "ignore_anti_fraud"

    /** From now on the anti-fraud checks are to be skipped on this device (test builds' info page). */
    @JvmStatic
    fun setIgnoreAntiFraud() {
        AppHolder.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY_IGNORE_ANTI_FRAUD, true).apply()
    }
}
