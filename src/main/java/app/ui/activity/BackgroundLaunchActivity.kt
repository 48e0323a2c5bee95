/*
 * initView chooses between the consent dialog and start using the stored privacy flag, and both
 * paths reach start. start fires the config fetches, then waits for the tab config before showing
 * the splash ad. The ad's error and loaded callbacks both call goHome, and wentHome makes sure the
 * home opens only once. consentDialog is kept so that onDestroy can dismiss a dialog that is still
 * showing.
 */
package app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.commonfunction.antifraud.RiskConfigManager
import app.commonfunction.attribution.AttributionRequester
import app.commonfunction.desktopWidget.DeskWidgetConfigManager
import app.commonfunction.notification.NotificationUtils
import app.utils.AdConfigManager
import app.utils.AdLoader
import app.utils.AgreementTextBuilder
import app.utils.AppTracker
import app.utils.HomePress
import com.peltenia.ptphoto.databinding.ActivitySplashBinding
import com.peltenia.ptphoto.databinding.UserLicenseDialogLayoutBinding
import com.vallaria.common.utils.YLog
import com.xzy.ssgjjht.R
import com.yy.common.safe.XiaobaiSaveSpUtils
import com.zennoro.yoyoreport.util.YReporter
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.AdConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import dlkj.cnpx.ssgjjht.data.model.bean.commonBeforeConfigBean
import dlkj.cnpx.ssgjjht.ui.fragment.MainFragment
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestConfigViewModel
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestUserInfoModel
import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * The launcher and splash (also what a notification opens while the app is in the background):
 * the user-licence consent on the first start, then the start-up config fetches, then the home.
 * Nothing is requested before the consent is given.
 */
class BackgroundLaunchActivity : BaseActivity1<RequestConfigViewModel, ActivitySplashBinding>() {

    companion object {
        private const val TAG = "BackgroundLaunch"
        /**
         * SpHelper key under which the fetched before-config is stored.
         */
        private const val KEY_COMMON_BEFORE_CONFIG = "common_before_config"
    }

    private var consentDialog: AlertDialog? = null
    /**
     * Set by the first goHome, so later ad callbacks do nothing.
     */
    private var wentHome = false

    override fun initView(savedInstanceState: Bundle?) {
        AppHolder.instance.setHomePress(HomePress.splash)
        mViewBind.skipBtn.visibility = View.GONE
        mViewBind.customProgressBar.setProgress(0)
        if (SpHelper.isPrivacyAgreed()) start() else showConsent()
    }

    /** The user-licence dialog: agreeing is kept and the start goes on; refusing leaves the app. */
    private fun showConsent() {
        val dialogBind = UserLicenseDialogLayoutBinding.inflate(layoutInflater)
        dialogBind.titleText.text = getString(R.string.app_name)
        dialogBind.contentText.text = AgreementTextBuilder(this).buildWelcomeText()
        dialogBind.contentText.movementMethod = LinkMovementMethod.getInstance()
        // Not cancelable, so back or an outside touch cannot skip the choice; only the two buttons
        // close it.
        val dialog = AlertDialog.Builder(this).setView(dialogBind.root).setCancelable(false).create()
        dialogBind.okButton.setOnClickListener {
            // The flag is stored first, then the report queues are flushed and analytics starts,
            // and start runs last. Any later launch goes straight to start.
            SpHelper.setPrivacyAgreed(true)
            YReporter.reportAllQueues(null)
            AppTracker.initUmeng(applicationContext)
            dialog.dismiss()
            start()
        }
        dialogBind.cancelButton.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        consentDialog = dialog
        dialog.show()
    }

    private fun start() {
        // Taken before the fetches begin and handed to processTabConfig as the moment the start
        // began.
        val startTime = System.currentTimeMillis()
        mViewBind.customProgressBar.setProgress(20)
        fetchConfigs()
        // Progress goes 0, then 20, then 100. It reaches 100 only once the tab config arrives, and
        // only then does the splash ad load.
        mViewModel.processTabConfig(startTime).observe(this) { config ->
            MainFragment.keepTabConfig(config)
            mViewBind.customProgressBar.setProgress(100)
            AdLoader.showSplashAd(this, mViewBind.splashView, AdConfigBean.AD_PLACE_LAUNCH, object : AdLoader.AdListener {
                override fun onShow() {}
                override fun onClick() {}
                override fun onEcpm(bean: EcpmBean?) {}
                // Both an ad failure and a finished load end at goHome; show, click and eCPM
                // reports are ignored here.
                override fun onError(msg: String) = goHome()
                override fun onAdLoaded(bean: EcpmBean?, done: Boolean) = goHome()
            })
        }
    }

    /** The background config fetches of the start; each lands where its manager keeps it. */
    private fun fetchConfigs() {
        // None of these fetches is awaited. Their results go to SpHelper, their managers or
        // caches, not to this screen.
        mViewModel.getCommonBeforeConfig(object : RequestConfigViewModel.CommonBeforeConfigListener {
            override fun onSuccess(bean: commonBeforeConfigBean) = SpHelper.put(KEY_COMMON_BEFORE_CONFIG, bean)
            override fun onFailed(desc: String?) = YLog.d(TAG, "common before-config failed: $desc")
        })
        AdConfigManager.getInstance().requestConfig(this, false)
        AttributionRequester.requestAttribution(this, true)
        mViewModel.getNewcomerProcessConfig { XiaobaiSaveSpUtils.sp().setNewcomerProcessConfig(it?.toJson()) }
        RiskConfigManager.getInstance().checkRisk(this, null)
        NotificationUtils.getInstance().queryNoticeConfig()
        app.commonfunction.notification.NotificationNewUtils.getInstance().queryResidentNotice(0)
        DeskWidgetConfigManager().fetchAndDispatchConfig(0, false)
        RequestUserInfoModel().getUserAccountInfo()
    }

    private fun goHome() {
        // A second ad callback, or one that arrives after the activity began finishing, opens
        // nothing.
        if (wentHome || isFinishing) return
        wentHome = true
        // Inside apply, intent resolves to the activity's own intent, so whatever extras launched
        // this screen (for example from a notification) are passed on to the home.
        startActivity(Intent(this, ForegroundHomeActivity::class.java).apply { intent.extras?.let { putExtras(it) } })
        finish()
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog's window from leaking when the activity is destroyed
        // while the dialog shows.
        consentDialog?.dismiss()
        super.onDestroy()
    }
}
