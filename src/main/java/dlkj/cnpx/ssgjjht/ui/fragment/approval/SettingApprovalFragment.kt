/*
 * A settings and profile screen that shows the cached user profile and answer counts, offers login
 * by WeChat or Alipay, links to agreement, privacy, account-cancel, recommendation, about and
 * feedback pages, and confirms logout. Display state comes from SpHelper and is redrawn by
 * refreshUserInfo, which runs on first lazy load and again whenever the shared view model
 * publishes login info. WeChat login is two-step: handleLoginChoice sets pendingLogin and launches
 * the WeChat activity, and the shared wxCode observer turns the returned code into a login
 * request. Alipay login goes through aliSignature, openAliSign and AlipayAuth, then sends the auth
 * code and calls uploadRta.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.approval

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.common.user.account.ext.isLogin
import com.bumptech.glide.Glide
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentSettingApprovalBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.shareVM
import dlkj.cnpx.ssgjjht.app.util.ActivityHelper
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.app.util.TrackUtil
import dlkj.cnpx.ssgjjht.data.model.bean.AdConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.AliSignBean
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import dlkj.cnpx.ssgjjht.data.model.bean.PayResult
import dlkj.cnpx.ssgjjht.data.model.bean.RtaBean
import dlkj.cnpx.ssgjjht.data.model.bean.UserInfoVo
import dlkj.cnpx.ssgjjht.data.model.bean.UserLoginInfo
import dlkj.cnpx.ssgjjht.ui.widget.CircleCropTransform
import dlkj.cnpx.ssgjjht.ui.widget.dialog.UserLoginOutDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.WxLoginDialog
import app.utils.AdConfigManager
import app.utils.AdLoader
import app.utils.AlipayAuth
import app.utils.AppTracker
import app.utils.ChannelFlags
import app.utils.Tab
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestConfigViewModel
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestHomeViewModel
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestLoginViewModel
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestUserInfoModel
import dlkj.cnpx.ssgjjht.viewmodel.state.SettingViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclick

class SettingApprovalFragment : BaseFragment1<SettingViewModel, FragmentSettingApprovalBinding>() {

    //用户信息
    private val userInfoModel: RequestUserInfoModel by viewModels()

    /**
     * One map shared by every parameterised event; each user of it clears it first, so entries
     * never leak between the Alipay failure path and the RTA path.
     */
    private val eventParams = HashMap<String, String>()

    private val configModel: RequestConfigViewModel by viewModels()
    private val homeModel: RequestHomeViewModel by viewModels()


    /**
     * Kept so the dialog can be dismissed when a WeChat code arrives or an Alipay result returns,
     * and replaced when the avatar is tapped again.
     */
    private var loginDialog: WxLoginDialog? = null
    private val loginModel: RequestLoginViewModel by viewModels()

    /** 标记是否发起了微信登录, 收到回调code后才请求登录 */
    private var pendingLogin = false
    /** 自动登录标记, 随登录请求一起提交 */
    private var autoLogin = false

    /**
     * 创建liveData数据观察者
     */
    override fun createObserver() {
        super.createObserver()
        // Empty codes are ignored outright. Any non-empty code closes the dialog, but a login
        // request is sent only when this fragment started a WeChat login and the SpHelper key is
        // absent. On the early returns pendingLogin stays true.
        shareVM().wxCodeLiveData().observeInFragment(this, Observer { code ->
            if (!TextUtils.isEmpty(code)) {
                loginDialog?.dismiss()
                YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + code)
                if (!pendingLogin)
                    return@Observer
                if (SpHelper.hasKey(StringDecoder.decode("", ""))) {
                    //已保存该值时不再请求
                    return@Observer
                }
                // autoLogin is sent with the request and then reset, and pendingLogin is cleared
                // only after a request has actually gone out.
                loginModel.loginByWxCode(code, autoLogin)
                autoLogin = false
                pendingLogin = false
            }
        })
        // Login info shows the logout views that initView hides. It stores the answer counts
        // before calling refreshUserInfo, so that call reads back the new values.
        shareVM().loginInfoLiveData().observeInFragment(this, Observer { loginInfo: UserLoginInfo ->
            mViewBind.tvLogOut.visibility = View.VISIBLE
            mViewBind.rltAccountLogout.visibility = View.VISIBLE
            mViewBind.rltAccountLogoutLine.visibility = View.VISIBLE
            SpHelper.putInt(StringDecoder.decode("", ""), loginInfo.userRightAnswer)
            SpHelper.putInt(StringDecoder.decode("", ""), loginInfo.userTotalAnswer)
            refreshUserInfo()

        })
        // The flag's value is ignored; any emission just re-requests the answer config with true.
        shareVM().refreshFlagLiveData().observeInFragment(this, Observer { it ->
            homeModel.getAnswerWithdrawConfig(true)
        })

        // Unlike the shared observers, this one is bound to viewLifecycleOwner. It persists the
        // counts and writes them straight into the two text views without a full refreshUserInfo.
        homeModel.getAnswerWithdrawData().observe(viewLifecycleOwner, Observer { it ->
            SpHelper.putInt(StringDecoder.decode("", ""), it.userRightAnswer)
            SpHelper.putInt(StringDecoder.decode("", ""), it.userTotalAnswer)
            val answerRight = mViewBind.tvAnswerRight
            answerRight.text = it.userRightAnswer.toString()
            val answerTotal = mViewBind.tvAnswerTotal
            answerTotal.text = it.userTotalAnswer.toString()

        })
    }

    /**
     * 初始化view
     */
    override fun initView(bundle: Bundle?) {
        //初始化不显示
        if (!isLogin()) {
            // Visibility is only forced to GONE here when logged out; the login-info observer is
            // what sets these views back to VISIBLE.
            mViewBind.tvLogOut.visibility = View.GONE
            mViewBind.rltAccountLogout.visibility = View.GONE
            mViewBind.rltAccountLogoutLine.visibility = View.GONE
        }

        // Requests a reward ad for config type 35 each time the view is created; loadAd does
        // nothing if no usable config exists.
        loadAd(35)

        // The header is hidden when either channel flag is set and shown in every other case.
        if (ChannelFlags.isFlagQ0() || ChannelFlags.isFlagD0()) {
            mViewBind.shapeCslHeadView.visibility = View.GONE
        } else {
            mViewBind.shapeCslHeadView.visibility = View.VISIBLE
        }

    }

    override fun lazyLoadData() {

        // The profile is drawn before the click handlers are registered, and refreshUserInfo also
        // triggers the first answer-config request.
        refreshUserInfo()

        //点击事件
        setOnclick(
            mViewBind.imgUserHead,
            mViewBind.rltUserAgreement,
            mViewBind.rltPrivacyClause,
            mViewBind.rltAccountLogout,
            mViewBind.rltPersonalRecommend,
            mViewBind.rltAboutUs,
            mViewBind.rltFeedback,
            mViewBind.tvLogOut
        ) {
            // The branch is chosen by the identity of the clicked view, so each registered view
            // maps to exactly one branch.
            when (it) {
                //头像
                mViewBind.imgUserHead -> {
                    // Tapping the avatar does something only while logged out; a logged-in user
                    // gets no action here.
                    if (!isLogin()) {
                        showLoginDialog()
                    }
                }

                //用户协议
                mViewBind.rltUserAgreement -> {
                    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    // The web page is chosen by the two strings in the bundle; the privacy branch
                    // builds the same kind of bundle for the same destination.
                    val bundle = Bundle()
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    nav().navigateAction(R.id.action_to_webFragment, bundle)
                    AppTracker.trackEvent(StringDecoder.decode("", ""))
                    TrackUtil.report(4)
                }

                //隐私条款
                mViewBind.rltPrivacyClause -> {
                    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    val bundle = Bundle()
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    nav().navigateAction(R.id.action_to_webFragment, bundle)
                    AppTracker.trackEvent(StringDecoder.decode("", ""))
                    TrackUtil.report(4)
                }

                //账号注销
                mViewBind.rltAccountLogout -> {
                    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    //原生跳转
                    nav()
                        .navigateAction(R.id.action_settingFragment_to_accountLogoutFragment)
                    AppTracker.trackEvent(StringDecoder.decode("", ""))
                    TrackUtil.report(4)
                }

                //个性化推荐
                mViewBind.rltPersonalRecommend -> {
                    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    //原生跳转
                    nav()
                        .navigateAction(R.id.action_settingFragment_to_personalRecommendFragment)
                    AppTracker.trackEvent(StringDecoder.decode("", ""))
                    TrackUtil.report(4)
                }
                //关于我们
                mViewBind.rltAboutUs -> {
                    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    //原生跳转
                    nav()
                        .navigateAction(R.id.action_settingFragment_to_aboutUsFragment)
                    AppTracker.trackEvent(StringDecoder.decode("", ""))
                    TrackUtil.report(4)
                }
                //反馈投诉
                mViewBind.rltFeedback -> {
                    //原生跳转
                    nav()
                        .navigateAction(R.id.action_settingFragment_to_complaintFragment)
                    AppTracker.trackEvent(StringDecoder.decode("", ""))
                    TrackUtil.report(4)
                }

                //退出登录
                mViewBind.tvLogOut -> {
                    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    // Confirming pops this screen and switches the shared tab to HOME; cancelling
                    // leaves everything as it is.
                    UserLoginOutDialog(requireContext(), object : UserLoginOutDialog.LogoutListener {
                        override fun onConfirm() {
                            nav().navigateUp()
                            shareVM().tabLiveData().value = Tab.HOME
                        }
                    }).show()
                    TrackUtil.report(4)
                    AppTracker.trackEvent(StringDecoder.decode("", ""))
                }
            }

            // This runs after every click, including clicks that already reported inside their
            // branch.
            TrackUtil.report(4)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on the first display.
        AppTracker.trackEvent(StringDecoder.decode("", ""))
    }


    // -------------------- 微信登录 --------------------
    private fun showLoginDialog() {//登录方式选择弹窗
        // Any earlier dialog is dismissed first, so loginDialog always refers to the one on
        // screen.
        loginDialog?.dismiss()
        loginDialog = WxLoginDialog(requireContext(), object : WxLoginDialog.LoginCallback {
            override fun onWechatLogin() {//微信登录
                handleLoginChoice(2)
            }

            override fun onAlipayLogin() {//支付宝登录
                handleLoginChoice(1)
            }
        })
        loginDialog?.show()
    }


    /** 处理用户选择的登录方式 */
    private fun handleLoginChoice(selectedMode: Int) {
        // Mode 1 means Alipay and any other value means WeChat; the dialog passes 2 for WeChat.
        if (selectedMode == 1) {
            //支付宝登录
            userInfoModel.aliSignature().observe(this, Observer { result ->
                openAliSign(result)
            })
        } else {
            //微信登录
            pendingLogin = true
            autoLogin = false
            ActivityHelper.launchWxLogin(requireActivity())
        }
    }


    // -------------------- 支付宝授权流程 --------------------
    private fun openAliSign(result: AliSignBean) {
        // The auth page is opened with the URL from the signature result.
        AlipayAuth.alipayAuth(requireActivity(), result.url, object : AlipayAuth.AuthCallback {
            override fun onResult(pifa: Boolean, response: PayResult?) {
                loginDialog?.dismiss()
                // The auth-code login is skipped when the SpHelper key already exists, but
                // uploadRta still runs on every result, whatever the boolean flag says.
                if (!SpHelper.hasKey(StringDecoder.decode("", ""))) {
                    loginModel.loginByAuthCode(response?.authCode.toString(), 0)
                }
                uploadRta(StringDecoder.decode("", ""))
            }

            override fun onFailure(id: String, msg: String) {
                eventParams.clear()
                eventParams[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
                // Both branches send the same parameter map; only the event name depends on
                // whether the failure id contains the decoded text.
                if (id.contains(StringDecoder.decode("", ""))) {
                    AppTracker.trackEventWithParams(StringDecoder.decode("", ""), eventParams)
                } else {
                    AppTracker.trackEventWithParams(StringDecoder.decode("", ""), eventParams)
                }
            }
        })
    }

    /**
     * Sends a start event, then asks for RTA info; a failure sends one plain event and no
     * parameters.
     */
    private fun uploadRta(source: String) {
        AppTracker.trackEvent(StringDecoder.decode("", ""))
        configModel.getRtaInfo(object : RequestConfigViewModel.RtaConfigListener {
            override fun onFailed(err: String?) {
                AppTracker.trackEvent(StringDecoder.decode("", ""))
            }

            override fun onSuccess(rtaResult: RtaBean?) {
                eventParams.clear()
                eventParams[StringDecoder.decode("", "")] = source.toString()
                eventParams[StringDecoder.decode("", "")] = rtaResult?.rtaStatus.toString()
                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), eventParams)

                // The map is not cleared before the second event, so it carries the source entry
                // from the first event plus the overwritten status entry.
                eventParams[StringDecoder.decode("", "")] = rtaResult?.rtaStatus.toString()
                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), eventParams)
            }
        })
    }

    /**
     * Rebuilds the profile area from locally cached data only; it performs no network fetch of the
     * profile itself.
     */
    fun refreshUserInfo() {
        val userInfo: UserInfoVo? = SpHelper.getObject(StringDecoder.decode("", ""), UserInfoVo::class.java)
        // The avatar is loaded only while the fragment is attached to an activity. It is shown as
        // a 130 by 130 circle, and the default head image is used while loading, on error, or when
        // the cached URL is null.
        activity?.let {
            Glide.with(it)
                .load(userInfo?.headImageUrl)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .override(130, 130)
                .placeholder(R.drawable.wx_default_head_view)
                .error(R.drawable.wx_default_head_view)
                .transform(CircleCropTransform())
                .into(mViewBind.imgUserHead)
        }
        // With no cached profile or an empty nickname, the name falls back to a fixed decoded
        // string.
        if (!TextUtils.isEmpty(userInfo?.nickName)) {
            mViewBind.tvUserName.text = userInfo?.nickName
        } else {
            mViewBind.tvUserName.text = StringDecoder.decode("", "")
        }
        // This value from the arguments is replaced a few lines below by the SpHelper string, so
        // the SpHelper value is what stays on screen.
        mViewBind.tvUserId.text = arguments?.getString(StringDecoder.decode("", ""))
        val userLevel = mViewBind.tvUserLevel
        // Missing counts show as 0 until the answer-config response arrives and its observer
        // overwrites them.
        userLevel.text = SpHelper.getInt(StringDecoder.decode("", ""), 0).toString()
        val answerRight = mViewBind.tvAnswerRight
        answerRight.text = SpHelper.getInt(StringDecoder.decode("", ""), 0).toString()
        val answerTotal = mViewBind.tvAnswerTotal
        answerTotal.text = SpHelper.getInt(StringDecoder.decode("", ""), 0).toString()
        val userId = mViewBind.tvUserId
        userId.text = SpHelper.getString(StringDecoder.decode("", ""))

        // The response lands in the getAnswerWithdrawData observer, which updates the stored and
        // shown counts.
        homeModel.getAnswerWithdrawConfig(true)

        // Setting true on the shared view model tells any other observers of
        // userInfoRefreshLiveData that the profile was redrawn.
        shareVM().userInfoRefreshLiveData().value = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The ad is shown only when a config exists for the type and its adId is positive. Every
     * listener callback is empty, so this screen takes no action on the ad's result or errors.
     */
    private fun loadAd(adType: Int) {
        val adConfig: AdConfigBean? = AdConfigManager.getInstance().findAdConfig(adType)
        if (adConfig != null && adConfig.adId > 0) {
            AdLoader.showRewardAd(activity, adConfig.adPlace, object : AdLoader.AdListener {
                override fun onAdLoaded(ecpmBean: EcpmBean, isCache: Boolean) {

                }

                override fun onEcpm(ecpm: EcpmBean) {

                }

                override fun onShow() {

                }

                override fun onClick() {

                }

                override fun onError(msg: String?) {

                }
            })
        }
    }

}
