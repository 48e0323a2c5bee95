/*
 * Shows the about screen (app name, version, description text) and keeps a diagnostics dialog
 * behind five quick taps on the logo. In debug builds those taps open the dialog directly; in
 * other builds they open OpenAboutMySettingDialog, whose confirm callback opens the same dialog.
 * The dialog builds two text reports, one on device and account and one on ad SDKs and
 * identifiers, and switches between them and an ad layout with three tabs. Its buttons call
 * reportAttribution and queryMobileStatus, which send an encrypted device fingerprint over
 * Retrofit, run the request on an RxJava io thread and handle the reply on the main thread. The
 * tap counter and both dialog fields live on the fragment, so they persist across taps.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.hjq.shape.view.ShapeTextView
import com.elvetor.ad.confusion.AdFactory
import com.elvetor.ad.confusion.AdSourceInitManager
import com.elvetor.yyplat.util.DeviceInfoUtil
import com.xzy.ssgjjht.R
import com.vallaria.common.constant.BaseConstant
import com.vallaria.common.utils.VersionCodeUtils
import com.vallaria.common.utils.YLog
import com.vallaria.common.utils.YPropertyUtils
import com.vallaria.common.utils.YSystemUtil
import com.yy.common.safe.InitModeUtil
import com.yy.common.safe.XiaobaiSaveSpUtils
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentAboutUsBinding

import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.AppInfoUtil
import dlkj.cnpx.ssgjjht.app.util.ClickThrottle
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.app.util.TrackUtil
import app.commonfunction.antifraud.AntiFraudApi
import app.commonfunction.antifraud.ApiClient
import app.commonfunction.antifraud.DeviceFingerprint
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.BaseBean
import app.commonfunction.attribution.AttributionApi
import app.commonfunction.attribution.AttributionHttpClient
import app.commonfunction.notification.NotifyPrefs
import dlkj.cnpx.ssgjjht.data.model.bean.MobileControlledStatusResp
import app.ui.activity.ContainerActivity
import dlkj.cnpx.ssgjjht.ui.widget.dialog.OpenAboutMySettingDialog
import app.utils.AdConfigManager
import app.utils.AppTracker
import app.utils.AssetReader
import app.utils.ChannelFlags
import app.utils.SignatureUtils
import app.utils.UserTraceUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.security.MessageDigest
import java.util.Locale

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclick

class AboutUsFragment : BaseFragment1<BaseViewModel, FragmentAboutUsBinding>() {

    /**
     * Created on the first non-debug unlock and reused afterwards, so its confirm listener is
     * bound only once.
     */
    private var settingDialog: OpenAboutMySettingDialog? = null
    /**
     * Holds the most recently built test info dialog. Each call to showTestInfoDialog replaces
     * this reference with a new dialog.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Ad content container from the current test info dialog. The ad tab shows it and the other
     * two tabs hide it.
     */
    private var adContentLayout: LinearLayout? = null

    companion object {
        /**
         * Log tag for every YLog call in this class, decoded once when the companion object is
         * initialised.
         */
        val TAG = StringDecoder.decode("", "")
        
        /**
         * Number of logo taps needed inside one TEST_INFO_CLICK_DELAY window to open a dialog.
         */
        private const val TEST_INFO_CLICK_COUNT_THRESHOLD = 5
        /**
         * Window length in milliseconds, measured from the first tap of a series rather than from
         * the previous tap.
         */
        private const val TEST_INFO_CLICK_DELAY = 5000L
    }

    /**
     * Taps counted in the current window. It is set back to 0 once a dialog opens.
     */
    private var clickCount = 0
    /**
     * Start time of the current tap window. The initial 0 makes the first tap always open a new
     * window.
     */
    private var lastClickTime: Long = 0

    /**
     * Marks a tab as selected or unselected by repainting its shape background and its text colour
     * from colour resource ids.
     */
    private fun setButtonColors(button: ShapeTextView, backgroundColor: Int, textColor: Int) {
        button.shapeDrawableBuilder.setSolidColor(resources.getColor(backgroundColor)).intoBackground()
        button.setTextColor(resources.getColor(textColor))
    }

    /**
     * Calls each identifier getter and discards the results, then asks InitModeUtil to refresh
     * user data. It is bound to the clean-mode label in debug builds.
     */
    private fun refreshIdentifiers() {
        DeviceInfoUtil.getImei(AppHolder.getApp())
        AppHolder.getApp().getOAID()
        DeviceInfoUtil.getAndroidId(AppHolder.getApp())
        ChannelFlags.getChannelType()
        ChannelFlags.getBuildNumber()
        InitModeUtil.getInstanceLazy().refreshUserData()
    }

    @SuppressLint("ResourceType")
    private fun showTestInfoDialog() {
        // The whole dialog needs a host activity for the builder and the inflater. When the
        // fragment is detached and this is null, nothing happens.
        val activity = activity
        if (activity != null) {
            val app = AppHolder.getApp()
            val iMEIHash = DeviceInfoUtil.getImeiHash(app)
            // Copies the hash unchanged in both branches, so an empty hash stays empty in the
            // report.
            val iMEIHashStr = if ("" == iMEIHash) "" else iMEIHash
            // Each version lookup passes a numeric ad source id to AdSourceInitManager. The order
            // they are read here does not matter, because sdkInfo below arranges them in its own
            // order.
            val adSdkVersion1 = AdSourceInitManager.getSdkVersion(1)
            val adSdkVersion2 = AdSourceInitManager.getSdkVersion(2)
            val adSdkVersion10 = AdSourceInitManager.getSdkVersion(10)
            val adSdkVersion12 = AdSourceInitManager.getSdkVersion(12)
            val adSdkVersion15 = AdSourceInitManager.getSdkVersion(15)
            val sdkVersion = AdFactory(AppHolder.getApp()).sdkVersion
            val adSdkVersion16 = AdSourceInitManager.getSdkVersion(16)
            val adSdkVersion19 = AdSourceInitManager.getSdkVersion(19)
            val adSdkVersion22 = AdSourceInitManager.getSdkVersion(22)
            val adSdkVersion13 = AdSourceInitManager.getSdkVersion(13)
            val adSdkVersion20 = AdSourceInitManager.getSdkVersion(20)
            val adSdkVersion17 = AdSourceInitManager.getSdkVersion(17)
            
            val testInfo = MetaDataUtils.getMetaDataInApp(StringDecoder.decode("", ""))
            val clientBuildTime = "" + activity.resources.getString(R.string.client_build_time)
            val gitCommitCode = "" + activity.resources.getString(R.string.git_commit_record_code)
            val defaultMode = StringDecoder.decode("", "")
            // Stored modes 3, 4 and 5 each get their own decoded label, and any other value uses
            // defaultMode. updateDebugViews maps the same numbers for the on-screen mode label.
            val currentMode = if (XiaobaiSaveSpUtils.getInstance().getCurrentMode() == 3) {
                StringDecoder.decode("", "")
            } else if (XiaobaiSaveSpUtils.getInstance().getCurrentMode() == 4) {
                StringDecoder.decode("", "")
            } else if (XiaobaiSaveSpUtils.getInstance().getCurrentMode() == 5) {
                StringDecoder.decode("", "")
            } else {
                defaultMode
            }

            // Report lines are joined with "\r\n". Each line is a decoded label followed by a live
            // value read at the moment the dialog is built.
            var mobileInfo = StringDecoder.decode("", "") +
                    (if (BaseConstant.isDebugMode()) StringDecoder.decode("", "") else StringDecoder.decode("", "")) + "\r\n"
            mobileInfo += StringDecoder.decode("", "") + AppHolder.getApp().channelType + "\r\n"
            mobileInfo += StringDecoder.decode("", "") + AdConfigManager.getInstance().getAttributeSource() + "\r\n"
            mobileInfo += StringDecoder.decode("", "") + ChannelFlags.getChannelType() + "\r\n"
            mobileInfo += StringDecoder.decode("", "") + ChannelFlags.getBuildNumber() + "\r\n"
            mobileInfo += StringDecoder.decode("", "") + AppTracker.getBucket() + "\r\n"
            mobileInfo += StringDecoder.decode("", "") +
                    VersionCodeUtils.getAppVersionCodeLong(AppHolder.getApp()) + "\r\n"
            mobileInfo += StringDecoder.decode("", "") + AppUtils.getAppVersionCode() + "\r\n"
            mobileInfo += StringDecoder.decode("", "") + clientBuildTime + "\r\n"
            mobileInfo += StringDecoder.decode("", "") + XiaobaiSaveSpUtils.getInstance().getUserId() + "\r\n"
            mobileInfo += StringDecoder.decode("", "") + XiaobaiSaveSpUtils.getInstance().getSavedUserData() +
                    " " + XiaobaiSaveSpUtils.getInstance().getSavedUserDataExtra() + "\r\n"
            mobileInfo += StringDecoder.decode("", "") + gitCommitCode + "\r\n"
            mobileInfo += StringDecoder.decode("", "") +
                    (if (YSystemUtil.hasSimCard(AppHolder.getApp())) StringDecoder.decode("", "") else StringDecoder.decode("", "")) + "\r\n"
            // This entry adds a second decoded string after its line break, and the two appends
            // after the phone model add decoded text with no value attached.
            mobileInfo += StringDecoder.decode("", "") +
                    (if (NotifyPrefs.getSavedLong(AppHolder.getApp()) > 0L) StringDecoder.decode("", "") else StringDecoder.decode("", "")) +
                    "\r\n" + StringDecoder.decode("", "")
            mobileInfo += StringDecoder.decode("", "") + Build.MODEL + "\r\n"
            mobileInfo += StringDecoder.decode("", "") + currentMode + "\r\n"
            mobileInfo += StringDecoder.decode("", "") + SpHelper.getString(StringDecoder.decode("", "")) + "\r\n"
            mobileInfo += StringDecoder.decode("", "") + activity.resources.getString(R.string.wx_app_id) + "\r\n"
            mobileInfo += StringDecoder.decode("", "")
            mobileInfo += StringDecoder.decode("", "")
            mobileInfo += StringDecoder.decode("", "") + SignatureUtils.getSigningSubject(AppHolder.getApp()) + "\r\n"
            // The trace line appears only when UserTraceUtils returns a trace, so the report has
            // one line fewer when none is stored.
            if (UserTraceUtils.getUserTrace() != null) {
                mobileInfo += StringDecoder.decode("", "") + UserTraceUtils.getUserTrace()?.traceIds + "\r\n"
            }
            mobileInfo += StringDecoder.decode("", "") + AppHolder.getApp().packageName + "\r\n"

            // The second report lists the ad SDK versions first, then build, session token,
            // signature hash and device identifiers. The SDK tab shows it in tvInfo.
            var sdkInfo = StringDecoder.decode("", "") + adSdkVersion12 + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + adSdkVersion2 + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + adSdkVersion1 + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + adSdkVersion10 + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + adSdkVersion15 + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + sdkVersion + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + adSdkVersion16 + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + adSdkVersion19 + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + adSdkVersion22 + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + adSdkVersion13 + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + adSdkVersion20 + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + adSdkVersion17 + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + testInfo + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + AppInfoUtil.getBuildInfo(AppHolder.getApp()) + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + getSessionToken() + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + getSignatureHash(AppHolder.getApp()) + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + iMEIHashStr + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + DeviceInfoUtil.getAndroidId(app) + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + AppHolder.getApp().getOAID() + "\r\n"
            sdkInfo += StringDecoder.decode("", "") + SpHelper.getString(StringDecoder.decode("", "")) + "\r\n"

            // Dropping the old reference does not dismiss the earlier dialog; the field is simply
            // overwritten when the new one is created below.
            if (alertDialog != null) {
                alertDialog = null
            }
            val builder = AlertDialog.Builder(activity)
            val customView = LayoutInflater.from(activity).inflate(R.layout.dialog_test_info, null)
            val mobileInfoDetail: ShapeTextView = customView.findViewById(R.id.shape_tv_mobile_info)
            val sdkInfoDetail: ShapeTextView = customView.findViewById(R.id.shape_tv_sdk_version)
            val adInfoDetail: ShapeTextView = customView.findViewById(R.id.tv_ad_config)
            val tvInfo: TextView = customView.findViewById(R.id.tv_info)
            // The device report is shown first, which matches the initial tab state.
            tvInfo.text = mobileInfo
            val btnQueryStatus: Button = customView.findViewById(R.id.btn_mobile_controlled_status)
            val btnRelieveLimit: Button = customView.findViewById(R.id.btn_relieve_attribution_limit)
            val btnRemoveStrictLimit: Button = customView.findViewById(R.id.btn_remove_strict_limit)
            val btnDisableRisk: Button = customView.findViewById(R.id.btn_disable_riskControl)
            val etAttributionType: EditText = customView.findViewById(R.id.et_attribution_type)
            val btnSetAttribution: Button = customView.findViewById(R.id.btn_set_attribution_type)
            val btnRefreshView: Button = customView.findViewById(R.id.btn_refresh_page)

            val clInfo: ConstraintLayout = customView.findViewById(R.id.cl_detail)
            adContentLayout = customView.findViewById(R.id.ll_ad_content)

            // The three tabs are exclusive. The clicked tab gets a black background with white
            // text and the other two are reset. ClickThrottle drops a tap that follows the
            // previous one too quickly.
            mobileInfoDetail.setOnClickListener {
                if (ClickThrottle.isFastClick()) return@setOnClickListener
                clInfo.visibility = View.VISIBLE
                adContentLayout?.visibility = View.GONE
                tvInfo.text = mobileInfo
                setButtonColors(mobileInfoDetail, R.color.color_black, com.kwad.sdk.R.color.white)
                setButtonColors(sdkInfoDetail, com.kwad.sdk.R.color.white, R.color.color_black)
                setButtonColors(adInfoDetail, com.kwad.sdk.R.color.white, R.color.color_black)
            }

            sdkInfoDetail.setOnClickListener {
                if (ClickThrottle.isFastClick()) return@setOnClickListener
                clInfo.visibility = View.VISIBLE
                adContentLayout?.visibility = View.GONE
                tvInfo.text = sdkInfo
                setButtonColors(sdkInfoDetail, R.color.color_black, com.kwad.sdk.R.color.white)
                setButtonColors(mobileInfoDetail, com.kwad.sdk.R.color.white, R.color.color_black)
                setButtonColors(adInfoDetail, com.kwad.sdk.R.color.white, R.color.color_black)
            }

            adInfoDetail.setOnClickListener {
                if (ClickThrottle.isFastClick()) return@setOnClickListener
                clInfo.visibility = View.GONE
                adContentLayout?.visibility = View.VISIBLE
                // The ad tab also loads sdkInfo into tvInfo, but tvInfo's parent clInfo is hidden,
                // so only the ad layout is visible.
                tvInfo.text = sdkInfo
                setButtonColors(adInfoDetail, R.color.color_black, com.kwad.sdk.R.color.white)
                setButtonColors(sdkInfoDetail, com.kwad.sdk.R.color.white, R.color.color_black)
                setButtonColors(mobileInfoDetail, com.kwad.sdk.R.color.white, R.color.color_black)
            }

            btnQueryStatus.setOnClickListener {
                // Server results are appended to tvInfo's existing text, so repeated queries stack
                // up under whichever report is showing.
                queryMobileStatus(AppHolder.getApp(), tvInfo)
            }

            btnRelieveLimit.setOnClickListener {
                // Source 0 makes reportAttribution send relieveLimit 0.
                reportAttribution(AppHolder.getApp(), 0)
            }

            btnRemoveStrictLimit.setOnClickListener {
                InitModeUtil.getInstanceLazy().refreshUserData()
            }

            btnDisableRisk.setOnClickListener {
                YPropertyUtils.setIgnoreAntiFraud()
            }

            btnSetAttribution.setOnClickListener {
                // Blank, non-numeric and out-of-range input all become -1 and only trigger a
                // toast. For example "abc" or "99999999999" both throw NumberFormatException, and
                // "-3" parses but fails the >= 0 check.
                val inputStr = etAttributionType.text.toString()
                val inputCode = if (!TextUtils.isEmpty(inputStr)) {
                    try {
                        Integer.parseInt(inputStr)
                    } catch (e: NumberFormatException) {
                        -1
                    }
                } else {
                    -1
                }
                if (inputCode >= 0) {
                    // The source is applied locally before the server call, so it takes effect
                    // even when the request fails or reportAttribution returns early.
                    AdConfigManager.applyAttributeSource(inputCode)
                    reportAttribution(AppHolder.getApp(), inputCode)
                } else {
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                }
            }

            btnRefreshView.setOnClickListener {
                // Builds and shows a fresh dialog with re-read values, then refreshes the mode
                // label on the fragment itself.
                showTestInfoDialog()
                updateDebugViews()
            }

            builder.setView(customView)
            alertDialog = builder.create()
            alertDialog?.show()
        }
    }

    private fun showSettingDialog() {
        // The dialog is built lazily once and reused on later unlocks. The showChannelInfo flag is
        // ignored and any confirm opens the test info dialog.
        if (settingDialog == null) {
            settingDialog = OpenAboutMySettingDialog(requireContext(),
                object : OpenAboutMySettingDialog.OnConfirmListener {
                    override fun onConfirm(showChannelInfo: Boolean) {
                        showTestInfoDialog()
                    }
                })
        }
        settingDialog?.show()
    }

    /**
     * Hashes the bytes with a digest whose algorithm name is decoded at runtime and renders the
     * result as lower-case hex. If getInstance or hashing throws, the trace is printed and
     * whatever text was built so far is returned, which is empty when getInstance fails.
     */
    private fun digestToHex(bytes: ByteArray): String {
        val sb = StringBuffer()
        try {
            val digest = MessageDigest.getInstance(StringDecoder.decode("", ""))
            digest.reset()
            digest.update(bytes)
            val hash = digest.digest()
            for (b in hash) {
                // Masking with 0xFF turns signed bytes into 0..255. For example byte -1 becomes
                // 255 and renders as "ff", while byte 10 renders as the single digit "a", so the
                // decoded padding is appended first.
                val i = b.toInt() and 0xFF
                if (Integer.toHexString(i).length == 1) {
                    sb.append(StringDecoder.decode("", ""))
                    sb.append(Integer.toHexString(i))
                } else {
                    sb.append(Integer.toHexString(i))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    /**
     * Reads an asset whose path is a decoded prefix plus an ad-source app id, and returns a fixed
     * slice of its text. Any failure while reading, or content that fails the checks, gives the
     * decoded default instead.
     */
    private fun getSessionToken(): String {
        val pathPrefix = StringDecoder.decode("", "")
        try {
            val filePath = pathPrefix + AdSourceInitManager.getInstance()
                .getTouTiaoAppId()
            val fileContent: String = AssetReader.readAsset(AppHolder.getApp(), filePath)
            if (!TextUtils.isEmpty(fileContent) && fileContent.contains(StringDecoder.decode("", ""))
                && fileContent.length > 38) {
                val startIndex = 23
                val endIndex = 38
                return fileContent.substring(startIndex, endIndex)
            }
        } catch (e: Throwable) {
            // falls back to the default value below
        }
        return StringDecoder.decode("", "")
    }

    @SuppressLint("AutoDispose", "CheckResult")
    fun reportAttribution(context: Context, attributionSource: Int) {
        // Nothing is sent while NotifyPrefs reports the feature disabled; only a debug log line is
        // written.
        if (!NotifyPrefs.isEnabled(context)) {
            YLog.d(TAG, StringDecoder.decode("", ""))
            return
        }
        // Any positive source gives relieveLimit 1, and 0 or a negative value gives 0. For example
        // source 7 sends 1, and the relieve button's 0 sends 0.
        val relieveLimit = if (attributionSource > 0) 1 else 0
        // Appends IMEI, Android id, OAID, source, the relieve flag and package name to the
        // fingerprint header. The result is encrypted at level 3 before sending.
        val deviceInfoBuilder = DeviceFingerprint.buildHeader()
            .append(StringDecoder.decode("", "") + DeviceInfoUtil.getImei(context))
            .append(StringDecoder.decode("", "") + DeviceInfoUtil.getAndroidId(context))
            .append(StringDecoder.decode("", "") + AppHolder.getApp().getOAID())
            .append(StringDecoder.decode("", "") + attributionSource)
            .append(StringDecoder.decode("", "") + relieveLimit)
            .append(StringDecoder.decode("", "") + context.packageName)
        // The request runs on the io scheduler and both callbacks run on the main thread, which
        // the toasts in onConfigResult need. The subscription is not kept, so it is never
        // disposed.
        AttributionHttpClient.getRetrofit().create(AttributionApi::class.java)
            .operateAttribute(DeviceFingerprint.encryptWithLevel(deviceInfoBuilder, 3), StringDecoder.decode("", ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> onConfigResult(relieveLimit, attributionSource, result) }, { error -> onConfigError(error) })
    }

    /**
     * A null result is ignored. resp_status is compared with two decoded status values, and only
     * the first one resets the ad configuration and shows a toast; the other two outcomes are only
     * logged.
     */
    private fun onConfigResult(relieveLimit: Int, originalSource: Int, result: BaseBean?) {
        if (result != null) {
            YLog.d(TAG, StringDecoder.decode("", "") + result)
            if (StringDecoder.decode("", "") == result.resp_status) {
                AdConfigManager.resetAndNotify()
                if (relieveLimit == 0) {
                    ToastUtils.showLong(StringDecoder.decode("", ""))
                } else {
                    // For a positive source the toast also names the network, from
                    // AppTracker.networkNameOf(originalSource).
                    ToastUtils.showLong(StringDecoder.decode("", "") + AppTracker.networkNameOf(originalSource))
                }
                YLog.d(TAG, StringDecoder.decode("", "") + relieveLimit)
            } else if (StringDecoder.decode("", "") == result.resp_status) {
                YLog.d(TAG, StringDecoder.decode("", ""))
            } else {
                YLog.d(TAG, StringDecoder.decode("", ""))
            }
        }
    }

    private fun onConfigError(error: Throwable) {
        // Network or parsing failures from reportAttribution are only logged; the user sees no
        // message.
        YLog.d(TAG, StringDecoder.decode("", "") + error)
    }

    @SuppressLint("AutoDispose")
    fun queryMobileStatus(context: Context?, tvView: TextView?) {
        // Same gate as reportAttribution. A disabled feature skips the request, and the status
        // text is never updated.
        if (!NotifyPrefs.isEnabled(context)) {
            YLog.d(TAG, StringDecoder.decode("", ""))
            return
        }
        // Unlike reportAttribution, this uses the full device info from DeviceFingerprint and the
        // plain encrypt call, and goes through the default ApiClient Retrofit.
        val deviceInfoBuilder = DeviceFingerprint.buildDeviceInfo(context)
        ApiClient.getDefaultRetrofit().create(AntiFraudApi::class.java)
            .queryMobileControlledStatus(DeviceFingerprint.encrypt(deviceInfoBuilder), StringDecoder.decode("", ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> showMobileStatus(tvView, response) }, { error -> onStatusError(error) })
    }

    /**
     * Does nothing on a null response or a null view. Otherwise it builds a status block and
     * appends it after the text the view already holds.
     */
    private fun showMobileStatus(tvView: TextView?, response: MobileControlledStatusResp?) {
        if (response != null) {
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response)
            val statusBean = response.getBean()
            if (tvView != null) {
                var statusText = StringDecoder.decode("", "")
                // The blacklist levels line is added only when the list is non-empty; otherwise
                // the block starts from the decoded empty-case text.
                if (CollectionUtils.isNotEmpty(statusBean.getBlacklistLevels())) {
                    statusText = StringDecoder.decode("", "") + statusBean.getBlacklistLevels() + "\r\n"
                }
                statusText += StringDecoder.decode("", "") + statusBean.isPersistenceUserBlacklist() + "\r\n"
                statusText += StringDecoder.decode("", "") + statusBean.isPersistenceUserBlacklist() + "\r\n"
                statusText += StringDecoder.decode("", "") + statusBean.isPersistenceUserBlacklist() + "\r\n"
                statusText += StringDecoder.decode("", "") + statusBean.isPersistenceUserBlacklist() + "\r\n"
                // Appending rather than replacing keeps the current report above the status block.
                tvView.text = tvView.text.toString() + statusText
            }
        }
    }

    private fun onStatusError(error: Throwable) {
        // Query failures are logged at error level, and the text view is left unchanged.
        YLog.e(TAG, StringDecoder.decode("", "") + error)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The app name is read through the fragment's context, so the labels stay null while the
        // fragment is detached. It fills the content template twice.
        val appName: String? = context?.resources?.getString(com.qq.e.R.string.app_name)

        mViewBind.tvAppName.text = appName
        mViewBind.tvVersionName.text = StringDecoder.decode("", "") + AppUtils.getAppVersionName()
        mViewBind.tvContent.text = context?.resources?.getString(
            R.string.about_us_content,
            appName, appName
        )

        setOnclick(mViewBind.imgBack) {
            // A fragment hosted in ContainerActivity closes the whole activity. Elsewhere it pops
            // the navigation back stack. Event 4 is tracked in both cases.
            if (mActivity is ContainerActivity) {
                mActivity?.finish()
            } else {
                nav().navigateUp()
            }
            TrackUtil.trackEvent(4)
        }

        // Repeated quick taps open the test info (debug) or the setting dialog (release)
        setOnclick(mViewBind.imgLogo) {
            val currentTime = System.currentTimeMillis()
            // Math.abs treats a clock moved backwards like elapsed time. For example taps at 0, 1,
            // 2, 3 and 4 s reach 5 and open a dialog, while a tap at 6 s starts a new window at 1.
            if (Math.abs(currentTime - lastClickTime) > TEST_INFO_CLICK_DELAY) {
                clickCount = 1
                lastClickTime = currentTime
            } else {
                clickCount++
            }
            if (clickCount >= TEST_INFO_CLICK_COUNT_THRESHOLD) {
                clickCount = 0
                if (BaseConstant.isDebugMode()) {
                    showTestInfoDialog()
                } else {
                    showSettingDialog()
                }
            }
        }

        // Runs on every view creation, so the debug labels follow the current build mode and
        // stored mode.
        updateDebugViews()
    }

    /**
     * In debug builds this shows the mode label using the same 3/4/5 mapping as the test dialog,
     * and binds the clean-mode label to refreshIdentifiers. Calling it again replaces that
     * listener. In other builds both labels are hidden.
     */
    private fun updateDebugViews() {
        if (BaseConstant.isDebugMode()) {
            if (XiaobaiSaveSpUtils.getInstance().getCurrentMode() == 3) {
                mViewBind.tvMode.text = StringDecoder.decode("", "")
            } else if (XiaobaiSaveSpUtils.getInstance().getCurrentMode() == 4) {
                mViewBind.tvMode.text = StringDecoder.decode("", "")
            } else if (XiaobaiSaveSpUtils.getInstance().getCurrentMode() == 5) {
                mViewBind.tvMode.text = StringDecoder.decode("", "")
            } else {
                mViewBind.tvMode.text = StringDecoder.decode("", "")
            }

            mViewBind.tvCleanMode.setOnClickListener {
                refreshIdentifiers()
            }

            mViewBind.tvMode.visibility = View.VISIBLE
            mViewBind.tvCleanMode.visibility = View.VISIBLE
        } else {
            mViewBind.tvMode.visibility = View.GONE
            mViewBind.tvCleanMode.visibility = View.GONE
        }
    }

    /**
     * Returns the decoded default when the context is null or no signatures are read. Otherwise it
     * hashes only the first signer's certificate bytes and upper-cases the hex with the default
     * locale.
     */
    fun getSignatureHash(context: Context?): String {
        var signature = StringDecoder.decode("", "")
        if (context != null) {
            val pm: PackageManager = context.packageManager
            val packaName: String = context.packageName
            var sigs: Array<Signature>? = null
            try {
                // Above API 28 the signing-certificate flag and apkContentsSigners are used. Older
                // releases read the legacy signatures array. Lookup errors are printed and leave
                // sigs null.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    val pack: PackageInfo = pm.getPackageInfo(
                        context.packageName, PackageManager.GET_SIGNING_CERTIFICATES
                    )
                    sigs = pack.signingInfo.apkContentsSigners
                } else {
                    val packageInfo: PackageInfo = pm.getPackageInfo(packaName, PackageManager.GET_SIGNATURES)
                    sigs = packageInfo.signatures
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            if (sigs != null && sigs.isNotEmpty()) {
                val digInfo: ByteArray = sigs[0].toByteArray()
                signature = digestToHex(digInfo).uppercase(Locale.getDefault())
                YLog.e(TAG, StringDecoder.decode("", "") + signature)
            }
        }
        return signature
    }
}
