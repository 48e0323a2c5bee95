/*
 * Gathers a snapshot of device hardware, battery, radio, permission and app-count readings from
 * Android system services, sysfs and hidden system properties, and returns them as one
 * HardwareInfo of display strings. getHardwareInfo is the single entry point that ties the other
 * methods together: it reads each value through one of three caching policies held in the
 * instance's fields, then assembles the result. Every reader catches its own exceptions and
 * returns a fallback label or zero string, so one failing source never aborts the snapshot. The
 * cache fields are plain mutable vars with no synchronization.
 */
package com.zennoro.yoyoreport.util

import android.app.ActivityManager
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.wifi.WifiManager
import android.nfc.NfcAdapter
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import java.io.File
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Holds the supplied Context for system-service lookups; instance fields keep cached readings, so
 * reuse one instance to benefit from them.
 */
class DeviceInfoUtils(private val context: Context) {

    /**
     * Time-stamped caches for readings that change while the app runs, judged fresh for 120
     * seconds by getHardwareInfo.
     */
    private var chargeTypeCache: CachedValue<String>? = null
    private var batteryRemainingCache: CachedValue<String>? = null
    private var bluetoothTypeCache: CachedValue<String>? = null
    private var storageUsedCache: CachedValue<String>? = null
    /**
     * Fixed readings: filled on the first getHardwareInfo call and never cleared, so a fallback
     * such as "0" or 未知 also sticks for the instance's lifetime.
     */
    private var totalMemory: String? = null
    private var totalStorage: String? = null
    private var screenResolution: String? = null
    private var boardPlatform: String? = null
    private var screenSize: String? = null
    private var batteryCapacity: String? = null
    private var simStatus: String? = null
    private var nfcStatus: String? = null
    private var notificationStatus: String? = null
    /**
     * Permission caches follow getCachedPermission's rules rather than the 120-second TTL.
     */
    private var permStorageCache: CachedValue<String>? = null
    private var permWifiCache: CachedValue<String>? = null
    private var appCount: String? = null
    private var wifiStatus: String? = null

    /**
     * Uses the file system's raw total size, then rounds up to the next power of two to match a
     * marketed size. For example, 128,000,000,000 bytes is 119.21 GiB, which rounds to 128.
     */
    fun getTotalStorageGb(): Int {
        val path = Environment.getExternalStorageDirectory()
        val totalBytes = path.totalSpace
        // Parsing the formatted text back to a number only works because formatGigabytes always
        // uses Locale.US, so the decimal separator is a period.
        val totalGb = formatGigabytes(totalBytes).first.toDouble()
        return roundToPowerOfTwo(totalGb)
    }

    /**
     * Rounds up to the nearest power of two via the ceiling of log2. 119.2 gives log2 about 6.9,
     * ceiling 7, result 128; an exact 64.0 stays 64. Zero or negative input returns 0. A value in
     * (0.5, 1] gives 1, and anything at or below 0.5 truncates to 0.
     */
    fun roundToPowerOfTwo(value: Double): Int {
        if (value <= 0) return 0
        val log2 = log2(value)
        val roundedLog2 = ceil(log2).toInt()
        return 2.0.pow(roundedLog2.toDouble()).toInt()
    }

    fun formatGigabytes(size: Long): Pair<String, String> {
        // Divides by 1024 cubed, so the figure is binary gigabytes, printed with two decimals.
        val gb = size / (1024.0 * 1024.0 * 1024.0)
        return Pair(String.format(Locale.US, "%.2f", gb), "GB")
    }

    /**
     * Reads the ro.board.platform system property through reflection on
     * android.os.SystemProperties, since that class is not public API. A null result or any
     * reflection failure yields 未知.
     */
    fun getBoardPlatform(): String {
        return try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val getMethod = systemPropertiesClass.getMethod("get", String::class.java)
            val value = getMethod.invoke(null, "ro.board.platform") as String?
            value ?: "未知"
        } catch (e: Exception) {
            e.printStackTrace()
            "未知"
        }
    }

    /**
     * Takes one timestamp for the whole call so all freshness checks compare against the same
     * instant. Values then come from three sources: TTL caches for charge, battery level,
     * Bluetooth and storage used; permission caches; and once-only fields for everything else.
     */
    fun getHardwareInfo(): HardwareInfo {
        val now = System.currentTimeMillis()
        val cacheTtlMs = 120_000L
        // Local helper returns the cached value while it is younger than the TTL and otherwise
        // recomputes. A null cache always recomputes.
        fun <T> getCachedValue(cache: CachedValue<T>?, compute: () -> T): T {
            return if (cache != null && now - cache.timestamp < cacheTtlMs) {
                cache.value
            } else {
                compute()
            }
        }
        val chargeType = getCachedValue(chargeTypeCache) { getChargeType() }
        // Each cache is written back after the read, whether the value was recomputed or reused.
        chargeTypeCache = CachedValue(chargeType, now)
        val batteryRemaining = getCachedValue(batteryRemainingCache) { getBatteryRemaining() }
        batteryRemainingCache = CachedValue(batteryRemaining, now)
        val bluetoothType = getCachedValue(bluetoothTypeCache) { getBluetoothType() }
        bluetoothTypeCache = CachedValue(bluetoothType, now)
        val storageUsed = getCachedValue(storageUsedCache) { getStorageUsed() }
        storageUsedCache = CachedValue(storageUsed, now)
        // The Float from getTotalMemory is turned into text here, so 7.5f is stored as "7.5".
        val totalMemoryStr = totalMemory ?: getTotalMemory().toString().also { totalMemory = it }
        val totalStorageStr = totalStorage ?: getTotalStorageGb().toString().also { totalStorage = it }
        val screenResolutionStr = screenResolution ?: getScreenResolution().also { screenResolution = it }
        val boardPlatformStr = boardPlatform ?: getBoardPlatform().also { boardPlatform = it }
        val screenSizeStr = screenSize ?: getScreenSize().also { screenSize = it }
        val batteryCapacityStr = batteryCapacity ?: getBatteryCapacity().also { batteryCapacity = it }
        val simStatusStr = simStatus ?: getSimStatus().also { simStatus = it }
        val nfcStatusStr = nfcStatus ?: getNfcStatus().also { nfcStatus = it }
        val notificationStatusStr = notificationStatus ?: getNotificationStatus().also { notificationStatus = it }
        // A granted permission stays cached; otherwise it is re-checked after 5 seconds
        fun getCachedPermission(cache: CachedValue<String>?, compute: () -> String): String {
            return if (cache == null) {
                compute()
            } else if (cache.value == "有权限") {
                cache.value
            } else if (now - cache.timestamp < 5_000L) {
                cache.value
            } else {
                compute()
            }
        }
        val permStorage = getCachedPermission(permStorageCache) { getPermStorage() }
        permStorageCache = CachedValue(permStorage, now)
        val permWifi = getCachedPermission(permWifiCache) { getPermWifi() }
        permWifiCache = CachedValue(permWifi, now)
        val appCountStr = appCount ?: getAppCount().also { appCount = it }
        val wifiStatusStr = wifiStatus ?: getWifiStatus().also { wifiStatus = it }
        return HardwareInfo(
            totalMemory = totalMemoryStr,
            totalStorage = totalStorageStr,
            screenResolution = screenResolutionStr,
            boardPlatform = boardPlatformStr,
            screenSize = screenSizeStr,
            chargeType = chargeType,
            batteryCapacity = batteryCapacityStr,
            batteryRemaining = batteryRemaining,
            storageUsed = storageUsed,
            simStatus = simStatusStr,
            bluetoothType = bluetoothType,
            nfcStatus = nfcStatusStr,
            notificationStatus = notificationStatusStr,
            permStorage =permStorage,
            permWifi = permWifi,
            appCount =appCountStr,
            wifiStatus = wifiStatusStr
        )
    }

    /**
     * Reports total RAM in binary gigabytes rounded to one decimal by formatting and reparsing.
     * For example, 8,000,000,000 bytes is 7.45, giving 7.5f. Locale.US keeps the text parseable by
     * toFloat. Any failure returns 0.0f.
     */
    fun getTotalMemory(): Float {
        return try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            am.getMemoryInfo(memInfo)
            val totalMemoryGB = memInfo.totalMem.toDouble() / (1024 * 1024 * 1024)
            String.format(Locale.US, "%.1f", totalMemoryGB).toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
            0.0f
        }
    }

    /**
     * getRealMetrics includes areas covered by system bars, and the width and height follow the
     * current rotation, giving text like 1080X2400.
     */
    fun getScreenResolution(): String {
        return try {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(metrics)
            "${metrics.widthPixels}X${metrics.heightPixels}"
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback reads the resources' metrics, which can be smaller than the real
            // display size.
            val metrics = context.resources.displayMetrics
            "${metrics.widthPixels}X${metrics.heightPixels}"
        }
    }

    /**
     * Used space is total blocks minus blocks available to apps, so reserved blocks count as used.
     * For example, a 4096-byte block size with 1,000,000 total and 250,000 available gives
     * 3,072,000,000 bytes, or "2.9". Unlike other formatters here, the default locale applies.
     */
    private fun getStorageUsed(): String {
        return try {
            val path = Environment.getExternalStorageDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val totalBlocks = stat.blockCountLong
            val availableBlocks = stat.availableBlocksLong
            val usedBytes = totalBlocks * blockSize - availableBlocks * blockSize
            val usedGb = usedBytes / (1024.0 * 1024.0 * 1024.0)
            String.format(Locale.getDefault(), "%.1f", usedGb)
        } catch (e: Exception) {
            e.printStackTrace()
            "0.0"
        }
    }

    /**
     * Returns the battery level property as plain number text; exceptions give "0".
     */
    private fun getBatteryRemaining(): String {
        return try {
            val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            level.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }

    /**
     * Both charging and full count as charging and return 是. Discharging, not-charging and unknown
     * statuses return 否.
     */
    private fun getChargeType(): String {
        return try {
            val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val status = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)

            when (status) {
                BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_STATUS_FULL -> "是"
                else -> "否"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "未知"
        }
    }

    /**
     * A missing adapter and a disabled one both return 关闭. Only an exception from the query gives
     * 未知.
     */
    private fun getBluetoothType(): String {
        return try {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            if (adapter != null && adapter.isEnabled) "开启" else "关闭"
        } catch (e: Exception) {
            e.printStackTrace()
            "未知"
        }
    }

    /**
     * Estimates the diagonal in inches from pixel counts divided by physical dpi. For example,
     * 1080x2400 at 400 dpi on both axes is 2.7 by 6.0 inches, a 6.58 diagonal, formatted as "6.6".
     */
    fun getScreenSize(): String {
        try {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                windowManager.defaultDisplay.getRealMetrics(metrics)
            } else {
                windowManager.defaultDisplay.getMetrics(metrics)
            }

            val widthInches = metrics.widthPixels.toDouble() / metrics.xdpi
            val heightInches = metrics.heightPixels.toDouble() / metrics.ydpi
            val diagonalInches = sqrt(widthInches.pow(2) + heightInches.pow(2))
            // Dividing by a zero dpi yields infinity rather than throwing, so this check after the
            // arithmetic still turns a zero or negative dpi into "0.0".
            if (metrics.xdpi <= 0 || metrics.ydpi <= 0) return "0.0"

            return String.format(Locale.getDefault(), "%.1f", diagonalInches)
        } catch (e: Exception) {
            e.printStackTrace()
            return "0.0"
        }
    }

    /**
     * Tries three sources in order and returns the first that succeeds. First is the sysfs
     * charge_full file, then the charge counter scaled by level, then a product property. The
     * sysfs value is microamp-hours when above 1000: 4,000,000 becomes "4000". Smaller values are
     * returned unscaled.
     */
    private fun getBatteryCapacity(): String {
        try {
            val chargeFull = File("/sys/class/power_supply/battery/charge_full").takeIf { it.exists() }
            if (chargeFull != null) {
                // Unparseable file text becomes 0 and is returned as "0" without trying the other
                // sources.
                val fullUah = chargeFull.readText().trim().toIntOrNull() ?: 0
                return if (fullUah > 1000) (fullUah / 1000).toString() else fullUah.toString()
            }
            val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            try {
                val m = batteryManager.javaClass.getMethod("getLongProperty", Int::class.javaPrimitiveType)
                // The counter holds the remaining charge in microamp-hours. Scaling by the current
                // level estimates the full charge, and dividing by 1000 gives mAh.
                val value = m.invoke(batteryManager, BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) as? Long
                val level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                // For example, a counter of 2,000,000 at 50 percent gives 2,000,000 * 100 / 50 /
                // 1000 = 4000 mAh, using integer division throughout.
                if (value != null && value > 0L && level > 0) return (value * 100 / level / 1000).toString()
            } catch (_: Exception) {}
            return try {
                val clazz = Class.forName("android.os.SystemProperties")
                val get = clazz.getMethod("get", String::class.java)
                // Falls back to this property when the counter is missing, non-positive or the
                // level is zero. Failures here return "0" without a stack trace.
                val cap = get.invoke(null, "ro.product.battery.capacity") as String
                if (cap.isNotEmpty()) cap else "0"
            } catch (_: Exception) {
                "0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "0"
        }
    }

    /**
     * Counts slots holding a card, treating PIN-, PUK- and network-locked cards as present
     * alongside ready ones. Absent or unknown states are not counted. The count then maps to a
     * label, for example two counted slots give 双卡.
     */
    private fun getSimStatus(): String {
        return try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // From API 23 every slot reported by phoneCount is checked; older levels can only see
            // one SIM state, so the count is 0 or 1.
            val cardCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val count = telephonyManager.phoneCount
                var ready = 0
                for (slot in 0 until count) {
                    val state = telephonyManager.getSimState(slot)
                    if (
                        state == TelephonyManager.SIM_STATE_PIN_REQUIRED ||
                        state == TelephonyManager.SIM_STATE_PUK_REQUIRED ||
                        state == TelephonyManager.SIM_STATE_NETWORK_LOCKED ||
                        state == TelephonyManager.SIM_STATE_READY
                    ) {
                        ready++
                    }
                }
                ready
            } else {
                val state = telephonyManager.simState
                if (
                    state == TelephonyManager.SIM_STATE_PIN_REQUIRED ||
                    state == TelephonyManager.SIM_STATE_PUK_REQUIRED ||
                    state == TelephonyManager.SIM_STATE_NETWORK_LOCKED ||
                    state == TelephonyManager.SIM_STATE_READY
                ) {
                    1
                } else {
                    0
                }
            }
            when (cardCount) {
                0 -> "无卡"
                1 -> "单卡"
                2 -> "双卡"
                3 -> "三卡"
                else -> if (cardCount > 3) "多卡($cardCount)" else "未知"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "未知"
        }
    }

    private fun getNfcStatus(): String {
        return try {
            // A null adapter means the device has no NFC hardware, reported separately from a
            // disabled one.
            val adapter = NfcAdapter.getDefaultAdapter(context)
            if (adapter == null) {
                "无NFC"
            } else if (adapter.isEnabled) {
                "开启"
            } else {
                "关闭"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "未知"
        }
    }

    /**
     * Below API 26 this reports 未知 without querying. The result is cached for the instance's
     * lifetime, not through the permission cache.
     */
    private fun getNotificationStatus(): String {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (nm.areNotificationsEnabled()) "有权限" else "无权限"
            } else {
                "未知"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "未知"
        }
    }

    /**
     * Below API 23 permissions are granted at install time, so the grant label is returned without
     * a check.
     */
    private fun getPermStorage(): String {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val granted = context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (granted == android.content.pm.PackageManager.PERMISSION_GRANTED) "有权限" else "无权限"
            } else {
                "有权限"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "未知"
        }
    }

    /**
     * Checks fine location from API 29 and coarse location from API 23. Below that it reports
     * granted.
     */
    private fun getPermWifi(): String {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val granted = context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                if (granted == android.content.pm.PackageManager.PERMISSION_GRANTED) "有权限" else "无权限"
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val granted = context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                if (granted == android.content.pm.PackageManager.PERMISSION_GRANTED) "有权限" else "无权限"
            } else {
                "有权限"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "未知"
        }
    }

    /**
     * The count is of launcher activities, so an app with several launcher entries counts more
     * than once.
     */
    private fun getAppCount(): String {
        return try {
            val launcherApps = queryLauncherApps(context)
            launcherApps.size.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }

    private fun getWifiStatus(): String {
        return try {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (wifiManager.isWifiEnabled) "开启" else "关闭"
        } catch (e: Exception) {
            e.printStackTrace()
            "未知"
        }
    }

    /**
     * Uses the passed-in context rather than the field; both lead to the same launch-intent query.
     */
    private fun queryLauncherApps(context: Context): List<ResolveInfo> {
        val packageManager = context.packageManager
        return queryLauncherActivities(packageManager)
    }

    private fun queryLauncherActivities(packageManager: PackageManager): List<ResolveInfo> {
        // A MAIN action with LAUNCHER category matches the entries a home screen would show. Flag
        // 0 applies no extra filtering, and results cover only packages visible to this app.
        val intent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        return packageManager.queryIntentActivities(intent, 0)
    }
}
