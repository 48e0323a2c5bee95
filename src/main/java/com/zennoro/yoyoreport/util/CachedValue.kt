package com.zennoro.yoyoreport.util

/** A probed value and the time (ms) it was taken, so DeviceInfoUtils can let it expire. */
data class CachedValue<T>(val value: T, val timestamp: Long)
