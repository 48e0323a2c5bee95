package com.yy.common.safe

import dlkj.cnpx.ssgjjht.app.util.SpHelper

/**
 * The device-risk checks' entry: their config (consent, install list), the screen-poll window
 * (active flag and start time) and the listeners that record a detected screenshot or recording
 * into [SafeDetector]; user actions on the agreement, privacy and settings pages are recorded there too.
 */
object InitModeUtil {
    private const val SCREEN_POLL_TAG = "===ScrPoll==="
    private var screenPollingActive = false
    private var cachedTimestamp = 0L

    class Config {
        fun isAgreed(): Boolean = SpHelper.isPrivacyAgreed()
        /** The installed-app list is read only after consent. */
        fun isInstallationListObtainable(): Boolean = isAgreed()
    }

    class Instance {
        /** Re-reads the data kept for the user (mode, id) so the next checks see it. */
        fun refreshUserData() {
            SafeLogger.d(SCREEN_POLL_TAG, "refreshUserData mode=${XiaobaiSaveSpUtils.getInstance().getCurrentMode()}")
        }

        /** 1001..1006: the start/settings agreement, privacy, recommend and feedback pages were opened. */
        fun onActionEvent(code: Int) {
            SafeDetector.recordAction(code)
        }
    }

    private val config = Config()
    private val instance by lazy { Instance() }

    @JvmStatic fun getConfig(): Config = config
    @JvmStatic fun getInstanceLazy(): Instance = instance
    @JvmStatic fun getScreenPollTag(): String = SCREEN_POLL_TAG
    fun isScreenPollingActive(): Boolean = screenPollingActive
    fun getCachedTimestamp(): Long = cachedTimestamp

    /** Opens the screen-poll window from now on. */
    @JvmStatic
    fun startScreenPolling() {
        screenPollingActive = true
        cachedTimestamp = System.currentTimeMillis()
    }

    @JvmStatic
    fun getScreenRecordListener(): YYScreenshotPollingUtils.ScreenshotListener =
        object : YYScreenshotPollingUtils.ScreenshotListener {
            override fun onDetected(file: String, timestamp: Long) {
                SafeDetector.screenshotPolling17 = 1
            }
        }

    @JvmStatic
    fun getScreenshotListener(): YYScreenshotPollingUtils.ScreenshotListener =
        object : YYScreenshotPollingUtils.ScreenshotListener {
            override fun onDetected(file: String, timestamp: Long) {
                SafeDetector.screenshotPolling = 1
            }
        }
}
