/*
 * A guide page view that adds a playable animation view to the outer-circle pulse and the button
 * animation it runs while shown. show() plays animView, starts the pulse and starts the button
 * animation. hide() cancels animView, clears expanded, cancels the circle animator, resets its
 * scale and stops the button animation. The pulse loops through a 150 ms grow, a 150 ms shrink and
 * an 800 ms wait, and every step is guarded by expanded.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.peltenia.ptphoto.databinding.ViewNavGuideHomeBinding
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper

class NavGuideHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NavGuidePage {

    private val binding: ViewNavGuideHomeBinding = ViewNavGuideHomeBinding.inflate(LayoutInflater.from(context), this, true)

    var onButtonClickListener: (() -> Unit)? = null

    private var expanded = false

    init {
        setupClickListener()
    }

    private fun setupClickListener() {
        binding.btnAction.setOnClickListener {
            onButtonClickListener?.invoke()
        }
    }

    /**
     * 开始动画视图、外圈脉冲动画和按钮动画
     */
    override fun show() {
        prepareShow()  // 启动动画视图
        startPulse()
        ButtonAnimationHelper.startButtonAnimation(binding.btnAction)
    }

    /**
     * 停止动画视图、外圈脉冲动画和按钮动画
     */
    override fun hide() {
        prepareHide()  // 停止动画视图
        expanded = false
        binding.outerCircle.animate().cancel()
        binding.outerCircle.scaleX = 1f
        binding.outerCircle.scaleY = 1f
        ButtonAnimationHelper.stopButtonAnimation(binding.btnAction)
    }

    fun startPulse() {
        expanded = true
        binding.outerCircle.animate()
            .scaleX(1.2f)
            .scaleY(1.2f)
            .setDuration(150)
            .withEndAction { scaleDownStep() }
            .start()
    }

    private fun scaleDownStep() {
        // This returns early once hide() has cleared expanded, which ends the loop.
        if (!expanded) return
        binding.outerCircle.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(150)
            .withEndAction { scheduleRestart() }
            .start()
    }

    private fun scheduleRestart() {
        if (expanded) {
            // The view waits 800 ms at normal scale before the next grow, so one full cycle takes
            // 150 + 150 + 800 = 1100 ms.
            postDelayed({ restartPulse() }, 800)
        }
    }

    private fun restartPulse() {
        if (expanded) {
            startPulse()
        }
    }

    /**
     * 准备显示时的操作 - 启动动画视图
     */
    fun prepareShow() {
        // show() calls this first. It is also public, so it can be triggered on its own.
        binding.animView.playAnimation()
    }

    /**
     * 准备隐藏时的操作 - 停止动画视图
     */
    fun prepareHide() {
        binding.animView.cancelAnimation()
    }
}
