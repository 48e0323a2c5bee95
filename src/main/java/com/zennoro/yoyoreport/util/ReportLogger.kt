package com.zennoro.yoyoreport.util

import android.util.Log

/** The reporter's log: debug and info lines under the reporter's tag. */
object ReportLogger {
    @JvmStatic
    fun debug(tag: String?, msg: String) {
        Log.d(tag ?: "YReporter", msg)
    }

    @JvmStatic
    fun info(tag: String?, msg: String) {
        Log.i(tag ?: "YReporter", msg)
    }
}
