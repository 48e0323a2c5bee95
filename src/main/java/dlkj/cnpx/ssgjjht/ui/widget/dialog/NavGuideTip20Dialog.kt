/*
 * Presents a full-screen, transparent guide dialog that cannot be cancelled, with space for one
 * native ad from the shared AdLoader. initAdView uses an ad that is already cached, or loads one
 * and shows it only while the dialog is still active. onAdShow moves the ad view into the
 * container, reports exposure and reveals a close icon two seconds later. The static
 * AdLoader.adReady flag is cleared on dismiss and on view destruction. The confirm and close views
 * each call the listener and then dismiss.
 */
package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.elvetor.ad.main.YyAd
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.DialogNavTip20Binding
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper
import app.utils.AdConfigManager
import app.utils.AdLoader
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class NavGuideTip20Dialog : BaseDFragment() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("", "")
    }
    private lateinit var binding: DialogNavTip20Binding
    private var adContainer: ViewGroup? = null
    private var adLayout: ViewGroup? = null
    private var closeView: ImageView? = null
    /**
     * Set from outside only through setListener, which returns this dialog for chaining. A null
     * listener means the buttons just dismiss.
     */
    var listener: CloseListener? = null
        private set

    fun setListener(listener: CloseListener): NavGuideTip20Dialog {
        this.listener = listener
        return this
    }

    private fun onAdShow(yyAd: YyAd) {
        val adView = yyAd.view ?: return
        LogUtils.iTag(TAG, StringDecoder.decode("", "") + adView)
        // An ad view can be attached to only one parent, so it is removed from any earlier parent
        // before addView.
        if (adView.parent != null) {
            val parent = adView.parent
            if (parent is ViewGroup) {
                parent.removeView(adView)
            }
        }
        adContainer?.visibility = View.VISIBLE
        adLayout?.addView(adView)
        yyAd.exposure(adView)
        yyAd.onAdClicked(adLayout, adLayout)
        // 2秒后显示关闭按钮
        ThreadUtils.runOnUiThreadDelayed({
            // Checked when the 2000 ms delay runs, not when it is posted, so closing the ad area
            // first keeps the close icon hidden.
            if (adContainer?.visibility == View.VISIBLE) {
                closeView?.visibility = View.VISIBLE
            }
        }, 2000)
    }

    private fun initAdView() {
        // 初始化自定义广告相关视图
        adContainer = binding.adContainerParent
        adLayout = binding.adContainer
        closeView = binding.ivNativeClose
        closeView?.let {
            it.setOnClickListener { view -> onCloseClicked() }
        }

        // If no config exists, no ad is requested and the container is not made visible here. Load
        // failures are ignored.
        val adInfo = AdConfigManager.getInstance().findAdConfig(391)
        if (adInfo != null) {
            if (AdLoader.hasAd(adInfo.getAdId())) {
                showAd(adInfo.getAdId())
            } else {
                // Width example: the screen width minus 50 dp converted to pixels, so 720 px at
                // density 2 gives 720 - 100 = 620 px.
                AdLoader.loadAd(
                    context, adInfo, object : AdLoader.AdCallback {
                        override fun onSuccess() {
                            // 检查Dialog是否仍然在显示状态，避免在Dialog关闭时显示广告
                            if (isDialogActive()) {
                                showAd(adInfo.getAdId())
                            }
                        }

                        override fun onFailed2(errorMsg: String?) {
                        }
                    },
                    ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50f)
                )
            }
        }
    }

    /**
     * Closes only the ad area while the dialog stays open. removeAllViews frees the ad view for
     * later reuse.
     */
    private fun onCloseClicked() {
        adContainer?.visibility = View.GONE
        adLayout?.removeAllViews()
        closeView?.visibility = View.GONE
    }

    private fun showAd(adId: Int) {
        val yyAd = AdLoader.getAd(adId)
        // Returns quietly when the loader holds no ad for this id, leaving the ad area as it is.
        if (yyAd == null) return
        LogUtils.iTag(TAG, StringDecoder.decode("", "") + yyAd)
        onAdShow(yyAd)
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // Runs after super so the shared flag is false once this dialog has been dismissed.
        AdLoader.adReady = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 设置Dialog无边框和全屏
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                window.decorView.setPadding(0, 0, 0, 0)
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                // 设置背景为透明
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // The dialog is made non-cancelable, so back presses and outside taps do not dismiss
            // it and the two views below close it.
            dialog.setCancelable(false)
        }
        // 初始化ViewBinding
        binding = DialogNavTip20Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ButtonAnimationHelper.unbindAnimation(binding.ivGuide)

        AdLoader.adReady = false
        // Clears the container so the ad view is not left inside this destroyed layout.
        if (adLayout != null) {
            adLayout!!.removeAllViews()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 为动画视图绑定动画效果
        ButtonAnimationHelper.bindAnimation(binding.ivGuide)
        // Needs binding, which onCreateView has already assigned before this callback.
        initAdView()
        // Both views share one handler: ivClose leads to onClose and clButton to onConfirm, and
        // each then dismisses, which also clears AdLoader.adReady.
        setOnclickNoRepeat(binding.clButton, binding.ivClose) {
            when (it) {
                binding.ivClose -> {
                    listener?.onClose()
                    dismissAllowingStateLoss()
                }
                binding.clButton -> {
                    listener?.onConfirm()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    // 定义关闭按钮回调接口
    interface CloseListener {
        fun onConfirm()
        fun onClose()
    }
}
