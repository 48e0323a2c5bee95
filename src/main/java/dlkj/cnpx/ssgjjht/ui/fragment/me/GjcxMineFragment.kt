/*
 * Builds the personal-center screen of the bus-query app. initView ties each tappable binding view
 * to a navigation action or an activity launch. createObserver subscribes to the activity-rule and
 * user-info LiveData before asking both view models to load, so results that arrive later still
 * reach the views. The displayed user name is read from SpHelper storage; the user-info result
 * only triggers that reread. The about entry keeps a tap counter and timestamp across clicks, so
 * it reacts only to a quick burst of presses.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.me

import android.os.Bundle
import androidx.collection.arrayMapOf
import androidx.fragment.app.viewModels
import com.xzy.ssgjjht.R
import com.vallaria.common.constant.BaseConstant
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentGjcxMineBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import app.ui.activity.BusLineCollectActivity
import dlkj.cnpx.ssgjjht.ui.widget.dialog.OpenAboutMySettingDialog
import app.utils.AppTracker
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestUserInfoModel
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestWifiViewModel
import kotlin.math.abs
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 公交查询-个人中心 Fragment
 */
class GjcxMineFragment : BaseFragment1<BaseViewModel, FragmentGjcxMineBinding>() {

    /**
     * Both view models are scoped to this fragment through viewModels().
     */
    private val userInfoModel: RequestUserInfoModel by viewModels()

    private val wifiViewModel by viewModels<RequestWifiViewModel>()

    /**
     * The dialog is created only on first access; its callback navigates only when the result is
     * true.
     */
    private val aboutDialog: OpenAboutMySettingDialog by lazy {
        val content = OpenAboutMySettingDialog(
            requireContext(),
            object : OpenAboutMySettingDialog.Callback {
                override fun onAboutDialogResult(cert: Boolean) {
                    if (cert) {
                        nav().navigateAction(R.id.action_settingFragment_to_aboutUsFragment)
                    }
                }
            })
        return@lazy content
    }

    private fun showUserName() {
        // The stored value must be a String, or the cast throws.
        val userName = SpHelper.getData(StringDecoder.decode("", ""), "") as String
        // An empty stored name leaves the view's current text unchanged.
        if (userName.isNotEmpty()) {
            mViewBind.r.setText(
                StringDecoder.decode("", "") + userName
            )
        }
    }

    override fun createObserver() {
        super.createObserver()
        wifiViewModel.activityRule.observe(this) { bean ->
            if (null != bean) {
                // Only the first rule's content is shown; a null or empty list leaves q untouched.
                bean.activityRuleConfigVOList?.let { voList ->
                    if (0 != voList.size) {
                        val str =
                            StringDecoder.decode("", "") + voList[0].ruleContent
                        mViewBind.q.text = str
                    }
                }
            }
        }
        // Any non-null user info triggers showUserName, which rereads the name from SpHelper.
        userInfoModel.getUserInfoLiveData().observe(this) { info ->
            if (null != info) {
                showUserName()
            }
        }
        // 加载用户信息
        userInfoModel.getUserAccountInfo()
        // Both loads start only after the observers are registered.
        wifiViewModel.loadActivityRule(StringDecoder.decode("", ""))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.s.setText(StringDecoder.decode("", ""))

        /**个性化推荐 */
        setOnclickNoRepeat(mViewBind.k) {
            nav().navigateAction(R.id.action_settingFragment_to_personalRecommendFragment)
        }
        /**投诉建议 */
        setOnclickNoRepeat(mViewBind.j) {
            nav().navigateAction(R.id.action_mainfragment_to_complaintFragment)
        }

        setOnclickNoRepeat(mViewBind.n) {
            nav().navigateAction(
                R.id.action_to_webFragment, Bundle().apply {
                    putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
            )

        }

        /**隐私设置 */
        setOnclickNoRepeat(mViewBind.m) {
            nav().navigateAction(R.id.action_mainfragment_to_privateSettingFragment)
        }

        setOnclickNoRepeat(mViewBind.i) {
            BusLineCollectActivity.startActivity()
        }


        /**
         * 关于我们
         */
        setOnclickNoRepeat(mViewBind.o) {

            // lastClickTime is set only when a burst starts, so the 5000 ms window runs from the
            // first tap, not the previous one. For taps at 0, 1, 2, 3 and 4 s, the first sets the
            // count to 1 and the others raise it to 5, which navigates and resets the count.
            val currentTime = System.currentTimeMillis()

            // 判断是否在 5 秒内连续点击
            if (abs(currentTime - lastClickTime) > 5000) {
                clickCount = 1
                lastClickTime = currentTime
            } else {
                clickCount++
            }

            // 点击次数大于等于 5 次跳转到下个页面
            if (clickCount >= 5) {
                // Resetting means a further burst must reach five taps again before navigating.
                clickCount = 0
                if (BaseConstant.isDebugMode()) {
                    nav().navigateAction(R.id.action_settingFragment_to_aboutUsFragment)
                } else {
                    nav().navigateAction(R.id.action_settingFragment_to_aboutUsFragment)
                }
            }
        }
    }

    override fun lazyLoadData() {
        // Each lazy load reports one tracking event with a single key-value parameter.
        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", "")))
    }

    // 定义成员变量
    private var clickCount = 0
    /**
     * Starting at 0 puts the first tap far outside the window, so it always begins a new burst.
     */
    private var lastClickTime: Long = 0

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
