/*
 * Shows a WebFragment in web_container and passes the activity's intent extras as the fragment's
 * arguments, under a transparent, light-mode status bar.
 */
package app.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.vallaria.common.interfaces.WakeSplashActivity
import com.peltenia.ptphoto.databinding.ActivityWebBinding
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.ui.fragment.web.WebFragment
import dlkj.cnpx.ssgjjht.viewmodel.state.WebViewModel

class WebActivity : BaseActivity1<WebViewModel,ActivityWebBinding>(), WakeSplashActivity {

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        // After recreation the fragment manager restores the existing fragment, so one is added
        // only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.web_container, WebFragment().apply { arguments = intent.extras }).commit()
        }
    }

}
