/*
 * Shows a permission guide page whose action button passes taps to onButtonClickListener. While
 * the page is visible it plays three effects: a Lottie animation, a repeating pulse on ivPulse and
 * ButtonAnimationHelper's button animation. startAnimation and stopAnimation, from AnimatedWidget,
 * start and stop all three together. The pulse is a self-scheduling chain: it grows, shrinks,
 * waits 800 ms and grows again. isAnimRunning is the one flag every step checks, so stopAnimation
 * ends the chain wherever it stands.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ViewNavGuidePermissionBinding
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper

class NavGuidePermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AnimatedWidget {

    private val binding: ViewNavGuidePermissionBinding = ViewNavGuidePermissionBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var onButtonClickListener: (() -> Unit)? = null

    /**
     * Set by startPulse and cleared by stopAnimation; each pulse step reads it before starting the
     * next one.
     */
    private var isAnimRunning = false

    init {
        setupClickListener()
        // the animation's asset name is hidden ("" here): without it the page goes on unanimated
        binding.lottieView.setFailureListener { }
    }

    private fun setupClickListener() {
        binding.btnAction.setOnClickListener {
            onButtonClickListener?.invoke()
        }
    }

    override fun startAnimation() {
        playLottieAnimation()
        startPulse()
        ButtonAnimationHelper.startButtonAnimation(binding.btnAction)
    }

    override fun stopAnimation() {
        pauseAnimation()
        isAnimRunning = false
        // Cancelling also drops the pending withEndAction, and the scale goes back to 1 so a pulse
        // stopped midway does not stay enlarged.
        binding.ivPulse.animate().cancel()
        binding.ivPulse.scaleX = 1f
        binding.ivPulse.scaleY = 1f
        ButtonAnimationHelper.stopButtonAnimation(binding.btnAction)
    }

    fun playLottieAnimation() {
        binding.lottieView.setAnimation(StringDecoder.decode("", ""))
        binding.lottieView.playAnimation()
    }

    fun pauseAnimation() {
        binding.lottieView.pauseAnimation()
    }

    fun resetAnimation() {
        binding.lottieView.cancelAnimation()
    }

    fun releaseAnimation() {
        binding.lottieView.resumeAnimation()
    }

    fun startPulse() {
        isAnimRunning = true
        // One cycle is 150 ms up to 1.2x, 150 ms back to 1x, then an 800 ms pause, so a new pulse
        // begins about every 1.1 seconds.
        binding.ivPulse.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150).withEndAction {
            scaleDown()
        }.start()
    }

    private fun scaleDown() {
        if (!isAnimRunning) return
        binding.ivPulse.animate().scaleX(1f).scaleY(1f).setDuration(150).withEndAction {
            scheduleRepeatPulse()
        }.start()
    }

    private fun scheduleRepeatPulse() {
        if (isAnimRunning) {
            postDelayed({ repeatPulse() }, 800)
        }
    }

    private fun repeatPulse() {
        // The pulse may have been stopped while the delay was pending
        if (isAnimRunning) {
            startPulse()
        }
    }
}
