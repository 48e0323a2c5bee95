package com.yy.common.safe

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.BatteryManager
import com.blankj.utilcode.util.Utils
import com.yy.common.safe.bean.XiaobaiConfigBean

/**
 * The device-risk states the product-mode conditions are matched against: 1 when a state holds,
 * 0 when it does not, null when it is not known. Page visits come from [InitModeUtil] action events,
 * screenshots and recordings from the polling listeners.
 */
object SafeDetector {
    @JvmField var startUserAgreement: Int? = null
    @JvmField var startPrivacyPolicy: Int? = null
    @JvmField var settingsUserAgreement: Int? = null
    @JvmField var settingsPrivacyPolicy: Int? = null
    @JvmField var settingsRecommend: Int? = null
    @JvmField var settingsUserFeedback: Int? = null
    @JvmField var screenshotPolling: Int? = null
    @JvmField var screenshotPolling17: Int? = null
    @JvmField var oaidNotObtainedState: Int? = null

    private var lastSwitchTime = 0L
    private var lastForeground: String? = null
    private var switchCount = 0
    private var quickSwitch = false

    private val context: Context get() = Utils.getApp()

    /** Marks the page of an action event (1001..1006) as visited. */
    fun recordAction(code: Int) {
        when (code) {
            1001 -> startUserAgreement = 1
            1002 -> startPrivacyPolicy = 1
            1003 -> settingsUserAgreement = 1
            1004 -> settingsPrivacyPolicy = 1
            1005 -> settingsRecommend = 1
            1006 -> settingsUserFeedback = 1
        }
    }

    /** 1 once the foreground package has changed (the user left the app and came back). */
    fun getFrontBackgroundSwitching(foreground: String?): Int? {
        if (foreground == null) return null
        noteForeground(foreground)
        return if (switchCount > 0) 1 else 0
    }

    /** 1 if a foreground change followed the previous one within 3 seconds. */
    fun getQuickFrontBackgroundSwitching(foreground: String?): Int? {
        if (foreground == null) return null
        noteForeground(foreground)
        return if (quickSwitch) 1 else 0
    }

    private fun noteForeground(foreground: String) {
        if (lastForeground != null && lastForeground != foreground) {
            val now = System.currentTimeMillis()
            quickSwitch = quickSwitch || now - lastSwitchTime < 3000
            lastSwitchTime = now
            switchCount++
        }
        lastForeground = foreground
    }

    /** 1 if fewer apps are installed than the condition's full-app number (a bare test device). */
    fun getFullAppNumberState(conditions: XiaobaiConfigBean.ProductModeConfigsDTO.EffectiveConditionsDTO): Int? {
        val limit = conditions.fullAppNumber ?: return null
        return if (AppInstallUtil.getInstalledApps(context, false, false).size < limit) 1 else 0
    }

    /** 1 if the ringer mode is silent (10) or vibrate (11), as asked. */
    fun getRingerState(which: Int): Int? {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return null
        val mode = audio.ringerMode
        return when (which) {
            10 -> if (mode == AudioManager.RINGER_MODE_SILENT) 1 else 0
            11 -> if (mode == AudioManager.RINGER_MODE_VIBRATE) 1 else 0
            else -> null
        }
    }

    /** 1 if the attribution status the server reported is set (an attributed install). */
    fun getAttributionState(attributeStatus: Int?): Int? = attributeStatus?.let { if (it > 0) 1 else 0 }

    /** 1 if the network status the server reported marks the network as risky. */
    fun getNetworkState(networkStatus: Int?): Int? = networkStatus?.let { if (it > 0) 1 else 0 }

    /** 1 if the risk level is above 0. */
    fun getRiskLevel(riskLevel: Int?): Int? = riskLevel?.let { if (it > 0) 1 else 0 }

    /** 1 if a blacklisted package is installed. */
    fun getSafeBlacklistState(usualConfigs: XiaobaiConfigBean.ProductModeConfigsDTO.UsualConfigsDTO): Int? {
        val blacklist = usualConfigs.blacklistPackages ?: return null
        val installed = AppInstallUtil.getInstalledApps(context, false, false).map { it.packageName }
        return if (blacklist.any { it in installed }) 1 else 0
    }

    /** 1 if the user data kept for this user names one of the special addresses. */
    fun matchesSavedSpecial(specialAddrs: List<String>?): Int? {
        if (specialAddrs.isNullOrEmpty()) return null
        val saved = XiaobaiSaveSpUtils.getInstance().getSavedUserData()
        return if (specialAddrs.any { it.isNotEmpty() && saved.contains(it) }) 1 else 0
    }

    /** 1 while the device is plugged into USB. */
    val usbConnectedState: Int?
        get() {
            val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return null
            val plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            return if (plugged == BatteryManager.BATTERY_PLUGGED_USB) 1 else 0
        }
}
