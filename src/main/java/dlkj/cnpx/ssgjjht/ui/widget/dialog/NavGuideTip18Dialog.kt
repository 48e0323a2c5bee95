/*
 * Shows a full-screen, non-cancelable prompt with a looping PAG animation, an animated guide image
 * and optional top text, and reports close or confirm to a listener. It keeps AdLoader.adReady in
 * step with its own display: the flag is set true after showDialog and reset to false in
 * dismissAllowingStateLoss and again in onDestroyView. onViewCreated starts both animations and
 * wires the buttons, and onDestroyView stops both animations.
 */
package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.DialogNavTip18Binding
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper
import app.utils.AdLoader
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.libpag.PAGFile

/**
 * 导航引导弹窗
 */
class NavGuideTip18Dialog : BaseDFragment() {
    private lateinit var binding: DialogNavTip18Binding

    // 用于控制是否显示顶部文字
    private var tipText: String? = null

    interface OnGuideListener {
        //关闭
        fun onClose()

        //立即体验
        fun onConfirm()

    }

    /**
     * Private, but readable through getListener and set through setListener, which returns this
     * for chaining.
     */
    private var listener: OnGuideListener? = null

    fun getListener(): OnGuideListener? = listener

    fun setListener(l: OnGuideListener): NavGuideTip18Dialog {
        listener = l
        return this

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.let {
            it.window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(0))
            }
            it.setCancelable(false)
        }
        binding = DialogNavTip18Binding.inflate(inflater, container, false)

        return binding.root


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the animations started in onViewCreated. It also clears adReady for teardown that
        // does not go through dismissAllowingStateLoss.
        ButtonAnimationHelper.stopAnimation(binding.guideImage)
        AdLoader.adReady = false

        stopAnimation()
    }

    private fun playAnimation() {

        // Loads the composition from assets at a decoded path and passes -1 as the repeat count
        // before play is called.
        binding.pagView?.let { anim ->
            anim.composition = PAGFile.Load(anim.context.assets, StringDecoder.decode("", ""))

            anim.setRepeatCount(-1)
        }
        binding.pagView?.play()
    }

    fun stopAnimation() {
        binding.pagView?.stop()

    }

    /**
     * The parent dismissal runs first and the flag is cleared afterwards.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        AdLoader.adReady = false

    }

    /**
     * The flag is raised only after the parent showDialog has returned.
     */
    override fun showDialog(manager: FragmentManager?, tag: String?) {
        super.showDialog(manager, tag)
        AdLoader.adReady = true


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        ButtonAnimationHelper.startAnimation(binding.guideImage)

        // Blank text such as "  " counts the same as null and hides the view.
        if (!tipText.isNullOrBlank()) {
            binding.contentText.text = tipText
            binding.contentText.visibility = View.VISIBLE
        } else {
            binding.contentText.visibility = View.GONE
        }
        playAnimation()

        // Both buttons notify the listener and then call the overridden dismissAllowingStateLoss,
        // which also clears adReady.
        setOnclickNoRepeat(binding.buttonLayout, binding.closeButton) {
            when (it) {
                binding.closeButton -> {
                    listener?.onClose()
                    dismissAllowingStateLoss()
                }

                binding.buttonLayout -> {
                    listener?.onConfirm()
                    dismissAllowingStateLoss()

                }
            }
        }


    }

    companion object
}
