package app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.e_2
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityTipsLogOffBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

class TipsLogOffActivity : BaseActivity1<MainViewModel, ActivityTipsLogOffBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        e_2.j(this, true)
        e_2.l(this)

        setOnclick(mViewBind.c) {
            d_2.a()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            val msg = intent?.getStringExtra(StringDecoder.decode("", ""))
            if (!TextUtils.isEmpty(msg)) {
                mViewBind.d?.text = msg
            }
        } catch (e: Exception) {
        }
    }

    // 屏蔽返回键
    override fun onBackPressed() {
    }
}
