package com.vallaria.common.utils

/** Reads loosely typed values (headers, settings) as typed ones. */
object TypeUtils {

    /** "true" (any case) or a non-zero number is true; anything else, or null, is false. */
    @JvmStatic
    fun getBoolean(value: String?): Boolean {
        val v = value?.trim() ?: return false
        return v.equals("true", ignoreCase = true) || (v.toLongOrNull() ?: 0L) != 0L
    }
}
