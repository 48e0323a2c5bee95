/*
 * A guide page view that passes button clicks to onButtonClickListener, fills its number, title
 * and content text views through bindData, and runs a looping outer-circle pulse plus a button
 * animation between show() and hide(). One pulse cycle grows the circle to 1.2x in 150 ms, shrinks
 * it back in 150 ms, then waits 800 ms, for about 1100 ms per cycle. The cycle repeats while
 * expanded stays true, and hide() clears the flag and resets the circle's scale.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ViewNavGuideDataBinding
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper

class NavGuideDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NavGuidePage {

    private val binding: ViewNavGuideDataBinding = ViewNavGuideDataBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The listener is read when the click happens, so it may be assigned or replaced after
     * construction, and leaving it null makes the click do nothing.
     */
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
     * 绑定数据方法
     * @param number 数字
     * @param label 标签文本
     */
    fun bindData(number: Int, label: String) {
        // The Int becomes text by string concatenation onto the decoded result.
        binding.tvNumber.text = StringDecoder.decode("", "") + number + ""
        binding.tvTitle.text = StringDecoder.decode("", "")
        binding.tvContent.text = StringDecoder.decode("", "")
    }

    /**
     * 开始外圈脉冲动画和按钮动画
     */
    override fun show() {
        startPulse()
        ButtonAnimationHelper.startButtonAnimation(binding.btnAction)
    }

    /**
     * 停止外圈脉冲动画和按钮动画
     */
    override fun hide() {
        expanded = false
        // Cancelling the animator keeps its chained end action from running. The scale is then set
        // back to 1 in case the circle stopped partway through growing.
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
            postDelayed({ restartPulse() }, 800)
        }
    }

    private fun restartPulse() {
        if (expanded) {
            startPulse()
        }
    }
}
