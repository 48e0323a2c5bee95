/*
 * Runs a fixed five-second connection animation. An image spins, a counter climbs from 1 to a
 * random satellite count, a progress bar fills from 0 to 100, and the signal and description texts
 * step through their arrays on posted timers. startSequence launches all of these at once, and the
 * running flag ties them together: timed text updates skip themselves once it is false. When the
 * progress animator ends, resetAndNotify clears the flag, sets the final title and calls
 * onAnimEndListener 500 ms later. stopAllAnimators, which also runs on detach, clears the flag
 * before cancelling, so a cancelled run does not notify.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import kotlin.random.Random

class NavGuideSatelliteAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AnimatedWidget {

    private val rotatingImage: ImageView
    private val connectTitle: TextView
    private val connectDesc: TextView
    private val satelliteCount: TextView
    private val signalStrength: TextView
    private val progressBar: ProgressBar

    private var rotationAnimator: ObjectAnimator? = null
    private var countAnimator: ValueAnimator? = null
    private var progressAnimator: ValueAnimator? = null

    /**
     * Shared length of the counter, the progress bar and both text schedules; the rotation derives
     * its repeat count from it.
     */
    private val durationMs: Long = 5000
    private val delayMs: Long = 500
    private var finalSatelliteCount: Int = 0
    /**
     * Inclusive range; startSequence turns it into Random.nextInt(3, 8), which yields 3 to 7.
     */
    private val satelliteRange = 3..7

    private val signalStrengths = arrayOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )
    private val connectDescs = arrayOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

    /**
     * Index of the last signal text shown, read by getFinalSignalStrength; it starts at 0 and is
     * not reset between runs.
     */
    private var signalIndex = 0

    /** 动画结束回调 */
    var onAnimEndListener: (() -> Unit)? = null

    /**
     * True from startSequence until the sequence ends or is stopped; it blocks a second start and
     * makes late posted callbacks do nothing.
     */
    private var running = false

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_nav_guide_satellite_anim, this, true)
        rotatingImage = view.findViewById(R.id.iv_rotating_image)
        connectTitle = view.findViewById(R.id.tv_connect_title)
        connectDesc = view.findViewById(R.id.tv_connect_desc)
        satelliteCount = view.findViewById(R.id.tv_satellite_count)
        signalStrength = view.findViewById(R.id.tv_signal_strength)
        progressBar = view.findViewById(R.id.progress_bar)
        connectTitle.text = StringDecoder.decode("", "")
        connectDesc.text = connectDescs[0]
        satelliteCount.text = StringDecoder.decode("", "")
        signalStrength.text = StringDecoder.decode("", "")
        progressBar.progress = 0
    }

    override fun startAnimation() { startSequence() }
    override fun stopAnimation() { stopAllAnimators() }

    /** 获取最终卫星数 */
    fun getFinalSatelliteCount(): Int = finalSatelliteCount

    /** 获取最终信号强度 */
    fun getFinalSignalStrength(): String = signalStrengths[signalIndex]

    /** 启动动画序列 */
    fun startSequence() {
        if (running) return
        running = true
        // Picked before startCountAnimator runs, because the counter animates up to this value.
        finalSatelliteCount = Random.nextInt(satelliteRange.first, satelliteRange.last + 1)
        startRotation()
        startCountAnimator()
        scheduleSignalStrengths()
        startProgressAnimator()
        scheduleConnectDescs()
    }

    /** 停止所有 Animator */
    fun stopAllAnimators() {
        // Cleared before cancelling because cancelling the progress animator still calls
        // onAnimationEnd, and resetAndNotify then returns early instead of notifying. Posted text
        // updates stay queued but see the flag and skip.
        running = false
        rotationAnimator?.cancel()
        countAnimator?.cancel()
        progressAnimator?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAllAnimators()
    }

    private fun startRotation() {
        rotationAnimator = ObjectAnimator.ofFloat(rotatingImage, StringDecoder.decode("", ""), 0f, 360f).apply {
            duration = 1000
            // 5000 / 1000 gives 5 repeats after the first turn, so the image makes six one-second
            // turns.
            repeatCount = (durationMs / 1000).toInt()
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun startCountAnimator() {
        countAnimator = ValueAnimator.ofInt(1, finalSatelliteCount).apply {
            duration = durationMs
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { va ->
                val value = va.animatedValue as Int
                satelliteCount.text = value.toString()
            }
            start()
        }
    }

    private fun scheduleSignalStrengths() {
        // With four texts each step is 5000 / 4 = 1250 ms, so they appear at 0, 1250, 2500 and
        // 3750 ms.
        val stepDuration = durationMs / signalStrengths.size
        for (i in signalStrengths.indices) {
            postDelayed({
                updateSignalStrength(i)
            }, i * stepDuration)
        }
    }

    private fun updateSignalStrength(index: Int) {
        if (!running) return
        signalIndex = index
        signalStrength.text = signalStrengths[index]
    }

    private fun scheduleConnectDescs() {
        // Integer division gives 5000 / 7 = 714 ms, so the seven texts appear at 0, 714, 1428 and
        // so on up to 4284 ms.
        val stepDuration = durationMs / connectDescs.size
        for (i in connectDescs.indices) {
            postDelayed({
                updateConnectDesc(i)
            }, i * stepDuration)
        }
    }

    private fun updateConnectDesc(index: Int) {
        if (!running) return
        connectDesc.text = connectDescs[index]
    }

    private fun startProgressAnimator() {
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = durationMs
            interpolator = LinearInterpolator()
            addUpdateListener { va ->
                val value = va.animatedValue as Int
                progressBar.progress = value
            }
            // Only this animator ends the sequence; the counter and rotation are not watched.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    resetAndNotify()
                }
            })
            start()
        }
    }

    private fun resetAndNotify() {
        // Guards against a repeated end and against the end call that follows a cancel from
        // stopAllAnimators.
        if (!running) return
        running = false
        connectTitle.text = StringDecoder.decode("", "")
        // The listener is called delayMs, 500 ms, after the final title appears.
        postDelayed({
            onAnimEndListener?.invoke()
        }, delayMs)
    }
}
