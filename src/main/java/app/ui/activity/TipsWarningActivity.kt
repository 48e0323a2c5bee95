/*
 * Shows a dismissible warning. A non-empty message extra from the launch intent replaces the
 * layout text, and the button only finishes this activity.
 */
package app.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.BarUtils
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityTipsWarringBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

class TipsWarningActivity : BaseActivity1<MainViewModel, ActivityTipsWarringBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        setOnclick(mViewBind.buttonText) {
            finish()
        }

        // Only the launch intent is read, and this class does not override onNewIntent, so a
        // message sent to an existing instance is not shown.
        try {
            val msg = intent.getStringExtra(StringDecoder.decode("", ""))
            if (!TextUtils.isEmpty(msg)) {
                mViewBind.messageText.text = msg
            }
        } catch (e: Exception) {
        }
    }
}
