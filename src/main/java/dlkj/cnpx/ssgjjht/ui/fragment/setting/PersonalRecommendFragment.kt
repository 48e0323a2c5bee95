/*
 * Toggle for personalized recommendations. The checkbox starts from a stored boolean, which
 * defaults to true when nothing is stored. Each accepted change is written back to storage and
 * published to the shared app view model's personalRecommend value. A back icon leaves the screen,
 * and both actions record tracking event 4.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.setting

import android.os.Bundle
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentPersonalRecommendBinding
import dlkj.cnpx.ssgjjht.app.appViewModel
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.ClickThrottle
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.app.util.TrackUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclick

class PersonalRecommendFragment : BaseFragment1<BaseViewModel, FragmentPersonalRecommendBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.checkBox.run {
            isChecked = SpHelper.getBoolean(StringDecoder.a("", ""), true)
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (ClickThrottle.isFastClick(100)) {
                    buttonView.isChecked = !isChecked
                    return@setOnCheckedChangeListener
                }
                // buttonView.isChecked equals the new isChecked here, so storage and the view
                // model receive the same value.
                SpHelper.putBoolean(StringDecoder.a("", ""), buttonView.isChecked)
                if (isChecked) {
                    appViewModel().personalRecommend.value = true
                } else {
                    appViewModel().personalRecommend.value = false
                    mViewBind.checkBox.isChecked = false
                }
                TrackUtil.track(4)
            }
        }

        setOnclick(mViewBind.backImage) {
            nav().navigateUp()
            TrackUtil.track(4)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
