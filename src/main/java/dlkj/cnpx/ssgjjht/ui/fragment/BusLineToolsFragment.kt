/*
 * Tools tab of the home: one click handler serves the compass, level and noise meter rows, and the
 * view it receives decides which screen is started with the fragment's context. The tab keeps no
 * state of its own; BaseViewModel only fills the type parameter.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Bundle
import app.ui.activity.CompassActivity
import app.ui.activity.GradienterActivity
import app.ui.activity.NoiseMeterActivity
import com.peltenia.ptphoto.databinding.FragmentBusLineToolsBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/** The home's tools tab: compass, level and noise meter. */
class BusLineToolsFragment : BaseFragment1<BaseViewModel, FragmentBusLineToolsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setOnclickNoRepeat(mViewBind.clToolCompass, mViewBind.clToolGradienter, mViewBind.clToolNoiseMeter) {
            when (it) {
                mViewBind.clToolCompass -> CompassActivity.start(requireContext())
                mViewBind.clToolGradienter -> GradienterActivity.start(requireContext())
                mViewBind.clToolNoiseMeter -> NoiseMeterActivity.start(requireContext())
            }
        }
    }
}
