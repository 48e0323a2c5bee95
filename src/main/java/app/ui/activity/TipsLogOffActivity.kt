/*
 * Shows a notice whose only exit is a button that closes the whole app, and back presses are
 * ignored. initView sets no message text. Only onNewIntent copies a non-empty message extra into
 * messageText, so the text changes only when a new intent reaches an existing instance.
 */
package app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityTipsLogOffBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

class TipsLogOffActivity : BaseActivity1<MainViewModel, ActivityTipsLogOffBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        setOnclick(mViewBind.buttonText) {
            AppUtils.exitApp()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent yields a null msg, which isEmpty treats as empty, so the current text is
        // left unchanged.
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
