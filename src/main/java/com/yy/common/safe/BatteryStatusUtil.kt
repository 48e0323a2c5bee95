/*
 * Reads the sticky ACTION_BATTERY_CHANGED broadcast on demand, with no receiver left registered,
 * to tell whether the device is charging or full and whether its power comes over USB.
 */
package com.yy.common.safe

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * 电池状态工具
 */
object BatteryStatusUtil {
    private fun getBatteryIntent(context: Context): Intent? {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // A null receiver makes registerReceiver return the current sticky intent without
        // registering anything; it returns null when there is none.
        return context.registerReceiver(null, filter)
    }

    private fun readChargingStatus(context: Context): Boolean {
        val batteryStatus = getBatteryIntent(context) ?: return false
        // A missing extra defaults to -1, which matches neither status constant, so the result is
        // false.
        val status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        return status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL
    }

    // 判断是否在充电（充电中或已充满）
    fun isCharging(context: Context): Boolean {
        val status= readChargingStatus(context)
        return status
    }

    // 判断是否通过 USB 接入电源
    fun isPlugged(context: Context): Boolean {
        val batteryStatus = getBatteryIntent(context) ?: return false
        val status = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        // Only USB counts; AC, wireless or a missing extra give false.
        return status == BatteryManager.BATTERY_PLUGGED_USB
    }

}
