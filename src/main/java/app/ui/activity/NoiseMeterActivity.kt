/*
 * Hosts NoiseMeterFragment full-screen. initView makes the status bar transparent with dark icons,
 * then places a new fragment into R.id.container with a single boolean argument set to false.
 * Using replace leaves that fragment as the only one in the container.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityToolsNoiseMeterBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.ui.fragment.NoiseMeterFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class NoiseMeterActivity:BaseActivity1<BaseViewModel, ActivityToolsNoiseMeterBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        val noiseMeterFragment: Fragment = NoiseMeterFragment()
        val bundle = Bundle()
        bundle.putBoolean(StringDecoder.decode("", ""), false)
        noiseMeterFragment.setArguments(bundle)
        getSupportFragmentManager()
            .beginTransaction().replace(R.id.container, noiseMeterFragment).commit()
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, NoiseMeterActivity::class.java))
        }
    }
}
