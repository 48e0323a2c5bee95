/*
 * Shows a blocking notice whose button exits the app. As soon as the view is set up, it sets four
 * preference flags, removes six stored entries and clears AppInfo. The message text can come from
 * the launch intent or from a later intent delivered to onNewIntent. Back presses are ignored, so
 * the button is the only way out.
 */
package app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityTipsExitAppBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.app.util.AppInfo
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

/**
 * @Description：退出应用提示页面
 */
class TipsExitAppActivity : BaseActivity1<MainViewModel, ActivityTipsExitAppBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        // The reset happens when the screen is shown, not when the button is tapped, so the stored
        // state is already cleared even if the user never taps it.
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


        setOnclick(mViewBind.buttonText) {
            AppUtils.exitApp()
        }

        // An empty or missing message keeps the layout's existing text, because TextUtils.isEmpty
        // covers both null and "".
        try {
            val msg = intent.getStringExtra(StringDecoder.decode("", ""))
            if (!TextUtils.isEmpty(msg)) {
                mViewBind.messageText.text = msg
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Lets a later intent reaching an existing instance replace the message without recreating the
     * activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            val msg = intent?.getStringExtra(StringDecoder.decode("", ""))
            if (!TextUtils.isEmpty(msg)) {
                mViewBind.messageText.text = msg
            }
        } catch (e: Exception) {
        }
    }

    // 屏蔽返回键
    override fun onBackPressed() {
    }
}
