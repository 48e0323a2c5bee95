/*
 * Holds the app-wide map and navigation state and answers the gating questions the map screens
 * ask. One lazily built instance keeps the last location fix, the route end points and the
 * navigation-initialised flag. initSdk should run before maps are used; for app types other than 1
 * it starts the navigation SDK, whose success callback may start text-to-speech, sends a broadcast
 * and sets naviInited. Most predicates combine the app type read from resources, the ChannelFlags
 * attribution and the newcomer guide step, and return false at the first check that fails, logging
 * why. The many one-line methods near the end forward to isCityMatched, canShowNaviGuide,
 * isNaviEnabled or hasShownNaviPrompt, so different screens ask the same question under their own
 * names.
 */
package dlkj.cnpx.ssgjjht.helper

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBNTTSManager
import com.baidu.navisdk.adapter.IBaiduNaviManager
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig
import com.baidu.navisdk.adapter.struct.BNaviInitConfig
import com.blankj.utilcode.util.ToastUtils
import com.xzy.ssgjjht.R
import com.vallaria.common.constant.BaseConstant
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.a_2
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import app.ui.activity.NavGuideActivity
import app.ui.activity.NavGuideType15Activity
import app.ui.activity.NavGuideType3Activity
import app.ui.activity.NavGuideType6Activity
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import app.utils.AppTracker
import app.utils.ChannelFlags
import app.utils.NewcomerProcessConfigUtils
import app.utils.PrefsUtils
import dlkj.cnpx.ssgjjht.viewmodel.state.NavNewGuideViewModel
import java.io.File
import java.io.IOException

/**
 * Normally reached through instance or getInstance; the constructor is public, so a MapHelper
 * built directly would hold state separate from the shared one.
 */
class MapHelper {

    /**
     * Set to true only in the navigation SDK's initSuccess callback; it stays false if init fails,
     * or if initNaviSdk returns early because the manager was already initialised.
     */
    var naviInited = false

    /**
     * The start-point getters fall back to this fix, isNaviEnabled requires it to be non-null, and
     * hasLocationAndNaviType needs its city; no method of this class assigns it, so callers must
     * set it.
     */
    var lastLocation: BDLocation? = null

    var cityName = a_2.a("", "")
    var startPlaceName = ""
    var endPlaceName = ""
    /** The route's start point; until one is set, the last located position. */
    var startLat = 0.0
        get() = if (field != 0.0) field else lastLocation?.latitude ?: 0.0
    /**
     * Same fallback as startLat: 0.0 counts as unset, so a stored longitude of exactly 0.0 is
     * replaced by the fix's longitude, or stays 0.0 when there is no fix.
     */
    var startLng = 0.0
        get() = if (field != 0.0) field else lastLocation?.longitude ?: 0.0
    /** The route's end point (0 while none is set). */
    var endLat = 0.0
    var endLng = 0.0
    var currentLatitude = 39.915446
    var currentLongitude = 116.403869
    val defaultLatitude = 39.915446
    val defaultLongitude = 116.403869
    var guideMode = 0

    /**
     * Kept in a field so the permission callbacks can dismiss the dialog shown before the request;
     * each result of 1 replaces it with a new dialog.
     */
    private var permissionDialog: PermissionDescriptionDialog? = null

    companion object {
        /**
         * Tag for most YLog calls here; the navigation and TTS callbacks log under tags of their
         * own.
         */
        @JvmField
        val LOG_TAG: String = a_2.a("", "")

        /**
         * Asset name that applyCustomStyle and applyCustomStyleTexture pass to copyAssetFile.
         */
        @JvmField
        val CUSTOM_STYLE_FILE: String = a_2.a("", "")

        /**
         * Built on first access under a lock, so concurrent first calls still share one instance;
         * Java sees the getter as instanceHolder.
         */
        @get:JvmName("instanceHolder")
        val instance: MapHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MapHelper()
        }

        /**
         * instanceLazy, getInstance and getInstanceLazy all return that same instance; they are
         * only extra entry points, the JvmStatic ones for Java callers.
         */
        @get:JvmName("instanceLazyHolder")
        val instanceLazy: MapHelper get() = instance

        @JvmStatic
        fun getInstance(): MapHelper = instance

        @JvmStatic
        fun getInstanceLazy(): MapHelper = instance
    }


    /**
     * 获取当前应用类型
     */
    fun getAppType(): Int {
        // Read through the application context on every call, with no caching; isAppType1,
        // isAppType2 and isAppType3 compare it with 1, 2 and 3.
        return AppHolder.getAppContext().resources.getInteger(R.integer.common_app_type)
    }


    fun isAppType1(): Boolean = getAppType() == 1

    fun isAppType2(): Boolean = getAppType() == 2

    fun isAppType3(): Boolean = getAppType() == 3


    /**
     * 新手引导步骤是否在 0..maxStep 范围内
     */
    private fun isGuideStepWithin(maxStep: Int = 3): Boolean {
        // A new NavNewGuideViewModel is built on each call just to read the step. The default
        // bound of 3 serves isCityMatched, isCityEmpty, canStartNavigation,
        // canStartNavigationAtStep3 and canStartNaviForCachedUser; the process checks pass 4 or 8.
        // Example: step 4 passes with 4 or 8 but fails with 3, and a negative step always fails.
        val step = NavNewGuideViewModel().getGuideStep()
        YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", "") + step)
        return step in 0..maxStep
    }


    fun isDrivingNaviEnabled(): Boolean {
        // Users with cached attribution data never get driving navigation. Otherwise the first
        // flag that holds decides, in this order: if both isFlagLowerZ and isFlagE hold, only the
        // LowerZ rule applies, so channel type 2 gives false.
        if (ChannelFlags.hasCachedData()) return false

        return when {
            ChannelFlags.isFlagLowerZ() -> ChannelFlags.getChannelType() == 4
            ChannelFlags.isFlagB0() -> ChannelFlags.getChannelType() == 4
            ChannelFlags.isFlagLowerU() -> ChannelFlags.getChannelType() == 4 || ChannelFlags.getChannelType() == 2
            ChannelFlags.isFlagE() -> ChannelFlags.getChannelType() == 2
            else -> false
        }
    }


    fun isDrivingChannel(): Boolean {
        // Channel type 1 counts only for users without cached data.
        return !ChannelFlags.hasCachedData() && ChannelFlags.getChannelType() == 1
    }


    fun shouldShowNaviDialog(): Boolean {
        if (ChannelFlags.hasCachedData()) return false

        // channelType == 1
        val isDrivingChannel = ChannelFlags.getChannelType() == 1

        // 检查 SP 状态
        val hasDismissed = SpHelper.getBoolean(a_2.a("", ""), false)

        // True only for channel type 1 without cached data and with the stored flag set; a missing
        // key reads as false.
        return isDrivingChannel && hasDismissed
    }


    /**
     * 有定位且为定位/地图渠道
     */
    fun isNaviEnabled(): Boolean {
        // Both parts are needed: a location fix, and a user without cached data on channel type 12
        // or 41; every other case falls through to false.
        if (lastLocation != null) {
            if (!ChannelFlags.hasCachedData() && (ChannelFlags.getChannelType() == 12 || ChannelFlags.getChannelType() == 41)) {
                return true
            }
        }

        return false
    }


    fun initSdk() {
        try {
            // Privacy consent is set on both the map SDK and LocationClient before initialize,
            // then the key is read from the manifest metadata. Any exception, including
            // NameNotFoundException from getMetaApiKey, is printed and swallowed, and the steps
            // after it are skipped.
            SDKInitializer.setAgreePrivacy(AppHolder.getAppContext(), true)
            LocationClient.setAgreePrivacy(true)
            SDKInitializer.initialize(AppHolder.getAppContext())
            SDKInitializer.setApiKey(getMetaApiKey(AppHolder.getAppContext()))
            if (!isAppType1()) {
                initNaviSdk()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getMetaApiKey(context: Context): String {
        // GET_META_DATA is needed for metaData to be filled; a missing key gives an empty string,
        // but with no meta-data block metaData is null and the call throws, which initSdk catches.
        val appInfo = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return appInfo.metaData.getString(a_2.a("", "")) ?: ""
    }

    private fun initNaviSdk() {
        val manager = BaiduNaviManagerFactory.getBaiduNaviManager()
        // On this early return naviInited is not set and no broadcast is sent.
        if (manager.isInited) {
            YLog.e(LOG_TAG, a_2.a("", ""))
            return
        }

        YLog.e(LOG_TAG, a_2.a("", ""))
        val config = BNaviInitConfig.Builder().naviInitListener(object : IBaiduNaviManager.INaviInitListener {
            override fun onAuthResult(status: Int, message: String) {
                // Status 0 logs one fixed message; any other status logs a different one with the
                // SDK's message appended.
                val result = if (status == 0) a_2.a("", "") else a_2.a("", "") + message
                YLog.e(a_2.a("", ""), result)
            }

            override fun initSuccess() {
                YLog.e(a_2.a("", ""), a_2.a("", "") + BaiduNaviManagerFactory.getBaiduNaviManager().cuid)
                if (!naviInited) {
                    YLog.d(a_2.a("", ""), a_2.a("", ""))
                }
                // TTS is started only in debug mode or for users with cached data; otherwise
                // navigation comes up without voice.
                if (BaseConstant.isDebugMode() || ChannelFlags.hasCachedData()) {
                    YLog.i(a_2.a("", ""), a_2.a("", ""))
                    initTTS()
                }
                // The broadcast is sent and naviInited set on every success, whether or not TTS
                // was started.
                AppHolder.getAppContext().sendBroadcast(Intent(a_2.a("", "")))
                naviInited = true
            }

            override fun initStart() {
                YLog.e(a_2.a("", ""), a_2.a("", ""))
                // Turns on the SDK's external logging as soon as init begins.
                BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true)
            }

            // A failure is only logged: naviInited stays false and nothing retries.
            override fun initFailed(errCode: Int) {
                Log.e(
                    a_2.a("", ""),
                    a_2.a("", "") + errCode
                )
            }
        }).build()
        manager.init(AppHolder.getAppContext(), config)
    }

    private fun initTTS() {
        // The four credentials come from PrefsUtils; the state listener is registered on the same
        // TTS manager right after initTTS.
        val config = BNTTsInitConfig.Builder().context(AppHolder.getAppContext())
            .appId(PrefsUtils.getValueA())
            .appKey(PrefsUtils.getValueC())
            .secretKey(PrefsUtils.getValueD())
            .authSn(PrefsUtils.getValueE())
            .build()
        BaiduNaviManagerFactory.getTTSManager().initTTS(config)
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedListener(TtsStateListener())
    }

    /**
     * Only logs playback start, end and errors; it changes no state.
     */
    class TtsStateListener : IBNTTSManager.IOnTTSPlayStateChangedListener {
        override fun onPlayStart() {
            YLog.e(a_2.a("", ""), a_2.a("", ""))
        }

        override fun onPlayEnd(speechId: String) {
            YLog.e(a_2.a("", ""), a_2.a("", ""))
        }

        override fun onPlayError(code: Int, message: String) {
            YLog.e(a_2.a("", ""), a_2.a("", "") + code + " " + message + " " + message)
        }
    }


    /**
     * 处理权限弹框的选择结果
     */
    fun showRequestPermissionDialog(activity: FragmentActivity): (Int) -> Unit = { result ->
        if (result == 1) {
            // The caller invokes the returned lambda with the user's choice. For 1 the description
            // dialog is shown before the request and dismissed in both the granted and the denied
            // callbacks; the event is tracked right after the request starts, not after the user
            // answers.
            permissionDialog = PermissionDescriptionDialog(activity, arrayListOf(1))
            permissionDialog?.show()
            XXPermissions.with(activity)
                .permission(arrayOf(a_2.a("", ""), a_2.a("", "")))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        permissionDialog?.dismiss()
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        permissionDialog?.dismiss()
                    }
                })
            AppTracker.trackEventWithParams(
                a_2.a("", ""),
                arrayMapOf(a_2.a("", "") to a_2.a("", ""), a_2.a("", "") to a_2.a("", ""))
            )
        } else {
            // Any other result, 0 or negative included, only shows a toast and tracks a different
            // event.
            ToastUtils.showShort(a_2.a("", ""))
            AppTracker.trackEventWithParams(
                a_2.a("", ""),
                arrayMapOf(a_2.a("", "") to a_2.a("", ""), a_2.a("", "") to a_2.a("", ""))
            )
        }
    }


    private fun copyAssetFile(context: Context, asset: String): String? {
        try {
            // Reads the whole asset into one buffer sized by available(), writes it to internal
            // files storage and returns that path; an IOException is logged and gives null.
            context.assets.open(a_2.a("", "") + asset).use { inputStream ->
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                val filePath = context.filesDir.absolutePath + "" + asset
                val file = File(filePath)
                // Deleting first means each call writes a fresh copy over whatever an earlier call
                // left there.
                if (file.exists()) file.delete()
                file.createNewFile()
                file.outputStream().use { outputStream ->
                    outputStream.write(buffer)
                }
                return filePath
            }
        } catch (e: IOException) {
            Log.e(a_2.a("", ""), a_2.a("", ""), e)
            return null
        }
    }


    fun applyCustomStyle(mapView: MapView) {
        // Only flags M and lower-E get the custom style; other maps keep the default look. The
        // asset is copied again on every call, and a failed copy passes a null path.
        if (ChannelFlags.isFlagM() || ChannelFlags.isFlagLowerE()) {

            val customStyleFilePath = copyAssetFile(AppHolder.getAppContext(), CUSTOM_STYLE_FILE)
            mapView.setMapCustomStylePath(customStyleFilePath)
            mapView.setMapCustomStyleEnable(true)
        }
    }

    fun applyCustomStyleTexture(mapView: TextureMapView) {
        // Same steps as applyCustomStyle for TextureMapView; the two should change together.
        if (ChannelFlags.isFlagM() || ChannelFlags.isFlagLowerE()) {
            val customStyleFilePath = copyAssetFile(AppHolder.getAppContext(), CUSTOM_STYLE_FILE)
            mapView.setMapCustomStylePath(customStyleFilePath)
            mapView.setMapCustomStyleEnable(true)
        }
    }


    fun extractFirstGroup(url: String): String =
        try {
            // The pattern is compiled on every call. No match gives an empty string, and any
            // exception, such as a bad pattern or a missing group index, is printed and also gives
            // an empty string.
            val matcher = Regex(a_2.a("", "")).find(url)
            matcher?.groupValues?.get(1) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }


    fun extractSecondGroup(url: String): String =
        try {
            // Same as extractFirstGroup, but returns group 2.
            val matcher = Regex(a_2.a("", "")).find(url)
            matcher?.groupValues?.get(2) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }


    /**
     * 按新手流程类型打开对应的导航引导页
     */
    fun startNavGuide(context: Context, sourceType: Int, sceneType: Int) {
        // Types 2, 3, 6 and 15 each open their own activity, and any other type falls back to
        // NavGuideActivity, as type 2 does. NEW_TASK lets the start work from a non-activity
        // context, such as the application context.
        val processType = NewcomerProcessConfigUtils.getProcessType()
        YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", "") + processType)
        when (processType) {
            2 -> {
                YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
                val intent = Intent(context, NavGuideActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(a_2.a("", ""), sourceType)
                intent.putExtra(a_2.a("", ""), sceneType)
                context.startActivity(intent)
            }
            3 -> {
                YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
                val intent = Intent(context, NavGuideType3Activity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(a_2.a("", ""), sourceType)
                intent.putExtra(a_2.a("", ""), sceneType)
                context.startActivity(intent)
            }
            6 -> {
                // Only type 6 guards against a second launch, while its activity reports that it
                // is showing.
                if (NavGuideType6Activity.isShowing()) {
                    YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
                    return
                }
                YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
                val intent = Intent(context, NavGuideType6Activity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(a_2.a("", ""), sourceType)
                intent.putExtra(a_2.a("", ""), sceneType)
                context.startActivity(intent)
            }
            15 -> {
                YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
                val intent = Intent(context, NavGuideType15Activity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(a_2.a("", ""), sourceType)
                intent.putExtra(a_2.a("", ""), sceneType)
                context.startActivity(intent)
            }
            else -> {
                YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
                val intent = Intent(context, NavGuideActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(a_2.a("", ""), sourceType)
                intent.putExtra(a_2.a("", ""), sceneType)
                context.startActivity(intent)
            }
        }
    }


    fun canShowNaviGuide(): Boolean {
        // Requires cached data, then accepts either a matched city or a blank or matching city
        // code; both checks also need the guide step within 0..3.
        if (!ChannelFlags.hasCachedData()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        if (isCityMatched()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return true
        }

        if (isCityEmpty()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return true
        }

        return false
    }


    /**
     * 是否匹配到目标城市
     */
    fun isCityMatched(): Boolean {
        if (!ChannelFlags.hasCachedData()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        // A code other than the target fails here, before the guide step is read.
        if (getCityCode() != a_2.a("", "")) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        if (!isGuideStepWithin()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        return true
    }

    /** The map homes' name for [isCityMatched]. */
    fun isTargetCityMatched(): Boolean = isCityMatched()

    /** The navigation guide (and with it the location prompt) was shown before: go to the settings instead. */
    fun hasShownNaviPrompt(): Boolean = SpHelper.isNavGuideShown()

    /** Plain mode: a user outside the guide flow (no cached attribution), who gets no location-guide hint. */
    fun isPrimaryMode(): Boolean = !ChannelFlags.hasCachedData()

    // The same questions as the map homes of other styles ask them.
    fun shouldShowNavGuide(): Boolean = isCityMatched()
    fun shouldOpenAppSettings(): Boolean = hasShownNaviPrompt()
    fun shouldOpenSettings(): Boolean = hasShownNaviPrompt()
    /**
     * Both skips apply exactly when there is no cached attribution data.
     */
    fun shouldSkipPermissionGuide(): Boolean = isPrimaryMode()
    fun shouldSkipSatelliteLayer(): Boolean = isPrimaryMode()

    /** The home's start ad is left out while the navigation guide may show instead. */
    fun isHomeAdBlocked(): Boolean = canShowNaviGuide()
    fun shouldSkipHomeAd(): Boolean = canShowNaviGuide()
    /**
     * isHomeAdBlocked, shouldSkipHomeAd, shouldSkipAd and isAdDisabled (through shouldSkipAd) all
     * equal canShowNaviGuide.
     */
    fun shouldSkipAd(): Boolean = canShowNaviGuide()

    /** The station maps and detail screens ask isNaviEnabled so (located, and a map channel type). */
    fun isNaviEnabledForType(): Boolean = isNaviEnabled()
    fun isHideTopTabs(): Boolean = isNaviEnabled()
    fun isAdDisabled(): Boolean = shouldSkipAd()
    fun isSkipPermissionDialog(): Boolean = hasShownNaviPrompt()

    /** The guide bar prompts the navigation guide: hidden when that guide may not show. */
    fun isHideNoticeBar(): Boolean = !canShowNaviGuide()
    /**
     * Equals !canShowNaviGuide, through isHideNoticeBar.
     */
    fun shouldHidePermissionPanel(): Boolean = isHideNoticeBar()
    /**
     * Equals isNaviEnabled, through isHideTopTabs.
     */
    fun shouldHideHeader(): Boolean = isHideTopTabs()

    /** Gives a home's map the app's custom style. */
    fun bindMapView(mapView: TextureMapView) = applyCustomStyleTexture(mapView)

    /**
     * 获取默认经纬度值
     */
    fun getDefaultLatLng(): LatLng {
        // Same coordinates as defaultLatitude and defaultLongitude, but written as literals, so a
        // change must be made in both places.
        return LatLng(39.915446, 116.403869)
    }

    /**
     * 根据不同app 获取城市code
     */
    fun getCityCode(): String {
        // The order matters: app type 1 takes its code even when flag R0 is set, and with neither
        // the code is an empty string.
        return when {
            isAppType1() -> a_2.a("", "")
            ChannelFlags.isFlagR0() -> a_2.a("", "")
            else -> ""
        }
    }


    /**
     * 当前app的导航类型
     */
    fun getNaviType() = if (getAppType() == 1) 1 else 2


    fun getNavRawFile(): Int {
        getNaviType()

        // Returns the low guide raw resource whatever getNaviType gives.
        return R.raw.nav_guide_low
    }


    /**
     * 城市code为空或与目标城市一致
     */
    fun isCityEmpty(): Boolean {
        if (!ChannelFlags.hasCachedData()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        // Passes when the code is blank or equals the target and fails for any other code;
        // getCityCode may be evaluated twice here.
        if (!getCityCode().isBlank() && getCityCode() != a_2.a("", "")) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        if (!isGuideStepWithin()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        return true
    }


    fun canStartNavigation(): Boolean {
        // Applies to app type 1 with cached data, the guide not yet shown and the step within
        // 0..3; the order of checks decides which log line records a refusal.
        if (!isAppType1()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        if (!ChannelFlags.hasCachedData()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        if (SpHelper.isNavGuideShown()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        if (!isGuideStepWithin()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        return true
    }

    fun canStartNavigationAtStep3(): Boolean {
        if (!isAppType1()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        if (!ChannelFlags.hasCachedData()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        // The only difference from canStartNavigation is this separate step-3 flag, so each check
        // has its own once-only marker.
        if (SpHelper.isNavGuideStep3Shown()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        if (!isGuideStepWithin()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        return true
    }


    /**
     * 按新手流程类型判断是否可以启动导航
     */
    fun canStartNewcomerNavi(): Boolean {
        val processType = NewcomerProcessConfigUtils.getProcessType()
        YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", "") + processType)
        // Type 2 and unknown types share the default check with steps 0..8, type 3 allows up to 4,
        // and types 6 and 15 allow up to 8. Example: step 5 gives false for type 3 and true for
        // type 6.
        return when (processType) {
            2 -> canStartNaviForDefaultProcess()
            3 -> canStartNaviForProcessType3()
            6 -> canStartNaviForProcessType6()
            15 -> canStartNaviForProcessType15()
            else -> canStartNaviForDefaultProcess()
        }
    }


    fun canStartNaviForCachedUser(): Boolean {
        // The app type 2 variant, using the default step bound of 3.
        if (!isAppType2()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }
        if (!ChannelFlags.hasCachedData()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        if (!isGuideStepWithin()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        return true
    }

    fun canStartNaviForProcessType3(): Boolean {
        if (!isAppType2()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }
        if (!ChannelFlags.hasCachedData()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        if (!isGuideStepWithin(4)) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        return true
    }

    fun canStartNaviForDefaultProcess(): Boolean {
        if (!isAppType2()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }
        if (!ChannelFlags.hasCachedData()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        if (!isGuideStepWithin(8)) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        return true
    }

    fun canStartNaviForProcessType6(): Boolean {
        if (!isAppType2()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }
        if (!ChannelFlags.hasCachedData()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        if (!isGuideStepWithin(8)) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        return true
    }

    /**
     * 仅新手流程类型为 6 时判断
     */
    fun isProcessType6NaviAllowed(): Boolean {
        val processType = NewcomerProcessConfigUtils.getProcessType()
        YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", "") + processType)
        // Unlike canStartNaviForProcessType6, first requires the current process type to be 6,
        // then applies the same checks.
        if (processType != 6) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }
        if (!isAppType2()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }
        if (!ChannelFlags.hasCachedData()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        if (!isGuideStepWithin(8)) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        return true
    }

    fun canStartNaviForProcessType15(): Boolean {
        if (!isAppType2()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }
        if (!ChannelFlags.hasCachedData()) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        if (!isGuideStepWithin(8)) {
            YLog.i(LOG_TAG, a_2.a("", ""), a_2.a("", ""))
            return false
        }

        return true
    }


    /** A usable location is at hand: the last fix carries a city. */
    fun hasLocationAndNaviType(): Boolean = !lastLocation?.city.isNullOrEmpty()

}
