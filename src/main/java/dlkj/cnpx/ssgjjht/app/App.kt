/*
 * The app's Application. On start it sets up the utility library, the ad layer, analytics, the
 * event reporter and the statistics SDK, and finishes their set-up only when consent is already
 * stored. Top-level functions and properties expose one shared AppViewModel under several names.
 */
package dlkj.cnpx.ssgjjht.app

import android.content.Context
import app.utils.AppTracker
import cn.thinkingdata.analytics.i.AnalyticsWrapper
import com.blankj.utilcode.util.Utils
import com.peltenia.ptphoto.StringDecoder
import com.zennoro.yoyoreport.util.YReporter
import dlkj.cnpx.ssgjjht.app.util.SpHelper

/**
 * The Application (the manifest names it). [AppHolder] keeps the running instance; start-up work of
 * the app's parts joins [onCreate].
 */
class App : AppHolder() {

    override fun onCreate() {
        // Called first, so AppHolder's activity counting is registered before anything else here
        // runs.
        super.onCreate()
        Utils.init(this)
        com.elvetor.ad.utils.ActivityManager.getInstance().register(this)
        com.elvetor.ad.confusion.AdSourceInitManager.getInstance().initWithCallback(this, null, null)
        // analytics and the event reporter (events wait in its Room queue until consent is given)
        AnalyticsWrapper.init(this, StringDecoder.decode("", ""))
        YReporter.init(this)
        // Umeng: pre-initialised at launch, initialised once the user has consented
        AppTracker.preInitUmeng(this)
        // Without stored consent, queued events stay queued and only the pre-initialisation has
        // run.
        if (SpHelper.isPrivacyAgreed()) {
            YReporter.reportAllQueues(null)
            AppTracker.initUmeng(this)
        }
    }

    companion object {
        fun getAppContext(): Context = AppHolder.getAppContext()
    }
}

/**
 * Made on first access: one instance for the process, created outside any ViewModelProvider.
 */
private val appViewModelInstance: AppViewModel by lazy { AppViewModel() }

/** The app-wide view model: shared state and the events screens send each other. */
@get:JvmName("appViewModelValue")
val appViewModel: AppViewModel
    get() = appViewModelInstance

fun appViewModel(): AppViewModel = appViewModelInstance

/**
 * A plain getter of appViewModel would take this JVM name, which is why that property's getter is
 * renamed to appViewModelValue.
 */
fun getAppViewModel(): AppViewModel = appViewModelInstance

@get:JvmName("appEventViewModelValue")
val appEventViewModel: AppViewModel
    get() = appViewModelInstance

fun appEventViewModel(): AppViewModel = appViewModelInstance

fun eventViewModel(): AppViewModel = appViewModelInstance

val baseViewModel: AppViewModel
    get() = appViewModelInstance

fun appHolder(): AppViewModel = appViewModelInstance
