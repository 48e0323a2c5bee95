package com.vallaria.common.utils

import android.util.Log

/**
 * The app's log: a tag and one or more message parts, joined by spaces; a Throwable among
 * the parts is logged with its stack trace.
 */
object YLog {
    private const val DEFAULT_TAG = "YLog"

    @JvmStatic
    fun d(msg: Any?) = log(Log.DEBUG, DEFAULT_TAG, arrayOf(msg))

    @JvmStatic
    fun d(tag: String?, vararg msg: Any?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun i(msg: Any?) = log(Log.INFO, DEFAULT_TAG, arrayOf(msg))

    @JvmStatic
    fun i(tag: String?, vararg msg: Any?) = log(Log.INFO, tag, msg)

    @JvmStatic
    fun w(tag: String?, vararg msg: Any?) = log(Log.WARN, tag, msg)

    @JvmStatic
    fun e(msg: Any?) = log(Log.ERROR, DEFAULT_TAG, arrayOf(msg))

    @JvmStatic
    fun e(tag: String?, vararg msg: Any?) = log(Log.ERROR, tag, msg)

    private fun log(priority: Int, tag: String?, parts: Array<out Any?>) {
        val error = parts.lastOrNull() as? Throwable
        val text = parts.filter { it !is Throwable }.joinToString(" ")
        val t = if (tag.isNullOrEmpty()) DEFAULT_TAG else tag
        Log.println(priority, t, if (error == null) text else text + "\n" + Log.getStackTraceString(error))
    }
}
