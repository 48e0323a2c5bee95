/*
 * Shows a menu of six tool entries and sends the user to the screen that matches the tapped entry.
 * A single no-repeat click handler is shared by all six views and picks the route by comparing the
 * clicked view with each binding field.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.approval

import android.os.Bundle
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.databinding.FragmentPrivateToolsBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.viewmodel.state.RankingViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class PrivateToolsFragment : BaseFragment1<RankingViewModel, FragmentPrivateToolsBinding>() {

   override fun initView(savedInstanceState: Bundle?) {
      // The clicked view is compared by reference with each bound view, and the first match
      // chooses the navigation action. A view that matches none of them does nothing.
      setOnclickNoRepeat(mViewBind.dailyLanguage,mViewBind.fontSetting,mViewBind.pray,mViewBind.wisdomTree,mViewBind.flipCard,mViewBind.solarTerms){
      if(it == mViewBind.dailyLanguage) {
         nav().navigateAction(R.id.action_mainFragment_to_dailyLanguageFragment)
      }else if(it == mViewBind.fontSetting) {
         nav().navigateAction(R.id.action_mainFragment_to_LkdzbFontSettingFragment)
      }else if(it == mViewBind.pray) {
         nav().navigateAction(R.id.action_mainFragment_to_ParyFragment)
      }else if(it == mViewBind.wisdomTree) {
         nav().navigateAction(R.id.action_mainFragment_to_WisdomTreeFragment)
      }else if(it == mViewBind.flipCard) {
            nav().navigateAction(R.id.action_mainFragment_to_FlipCardFragment)
         }else if(it == mViewBind.solarTerms) {
         nav().navigateAction(R.id.action_mainFragment_to_solarTermsFragment)
      }
   }

   }
}
