/*
 * Shows an account-exception screen that reports one of two codes to the user-info request model,
 * depending on whether a stored preference string is present. It then offers two ways out. Both
 * click handlers set the same four preference flags, remove the same six stored entries and clear
 * AppInfo. One handler then exits the whole app, and the other closes only this screen. The
 * tracking event and the check call run during initView, before either handler can fire.
 */
package app.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityAccountExceptionBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.app.util.AppInfo
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import app.utils.AppTracker
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestUserInfoModel
import dlkj.cnpx.ssgjjht.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

/**
 * 账户异常
 */
class AccountExceptionActivity : BaseActivity1<MainViewModel, ActivityAccountExceptionBinding>() {

    /**
     * Constructed directly as a field, so its lifetime is tied to this activity instance.
     */
    private val userInfoModel = RequestUserInfoModel()

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        // A non-empty stored string selects code 28 and an absent or empty one selects 27;
        // TextUtils.isEmpty treats null and "" alike, so a missing key takes the 27 branch.
        if (!TextUtils.isEmpty(SpHelper.getString(StringDecoder.decode("", "")))) {
            AppTracker.trackEvent(StringDecoder.decode("", ""))
            userInfoModel.checkWithdrawalParams(28)
        } else {
            AppTracker.trackEvent(StringDecoder.decode("", ""))
            userInfoModel.checkWithdrawalParams(27)
        }
        setOnclick(mViewBind.d) {
            // Any Throwable from the reset is caught, so exitApp below is still reached.
            try {
                SpHelper.putBoolean(StringDecoder.decode("", ""), false)
                SpHelper.putBoolean(StringDecoder.decode("", ""), true)
                SpHelper.putBoolean(StringDecoder.decode("", ""), false)
                SpHelper.putBoolean(StringDecoder.decode("", ""), false)
                SpHelper.remove(StringDecoder.decode("", ""))
                SpHelper.remove(StringDecoder.decode("", ""))
                SpHelper.remove(StringDecoder.decode("", ""))
                SpHelper.remove(StringDecoder.decode("", ""))
                SpHelper.remove(StringDecoder.decode("", ""))
                SpHelper.remove(StringDecoder.decode("", ""))
                AppInfo.clear()
            } catch (e: Throwable) {
            }
            AppUtils.exitApp()
        }
        // Performs the same reset as the handler above, with no try block, and finishes only this
        // activity instead of exiting the app.
        setOnclick(mViewBind.e) {
            SpHelper.putBoolean(StringDecoder.decode("", ""), false)
            SpHelper.putBoolean(StringDecoder.decode("", ""), true)
            SpHelper.putBoolean(StringDecoder.decode("", ""), false)
            SpHelper.putBoolean(StringDecoder.decode("", ""), false)
            SpHelper.remove(StringDecoder.decode("", ""))
            SpHelper.remove(StringDecoder.decode("", ""))
            SpHelper.remove(StringDecoder.decode("", ""))
            SpHelper.remove(StringDecoder.decode("", ""))
            SpHelper.remove(StringDecoder.decode("", ""))
            SpHelper.remove(StringDecoder.decode("", ""))
            AppInfo.clear()
            finish()
        }
    }

}
