/*
 * Simulates a satellite connection sequence lasting 5000 ms. On each start it picks a final count
 * from 3 to 7 and runs an eased counter from 1 to that count and a linear progress bar from 0 to
 * 100. At the same time it posts evenly spaced text changes for the signal strength and the
 * description, and plays a looping video whose URI is built around the app package name. The end
 * of the progress animation marks completion: it clears the running flag, changes the title and
 * calls onAnimEndListener 500 ms later. cancelAnimations, which stop() and detaching from the
 * window also call, clears the flag, so the posted updates and the completion step do nothing.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder

class NavGuide22SatelliteAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AnimatedWidget {

    private val connectTitle: TextView
    private val connectDesc: TextView
    private val satelliteCountText: TextView
    private val signalStrengthText: TextView
    private val progressBar: ProgressBar
    private val videoView: VideoView
    private var objectAnimator: ObjectAnimator? = null
    private var satelliteCountAnimator: ValueAnimator? = null
    private var progressAnimator: ValueAnimator? = null

    private val duration = 5000L
    private val delay = 500L
    private val satelliteCountRange = 3..7
    /**
     * Readable from outside to report the result; it stays 0 until the first start.
     */
    var finalSatelliteCount = 0
        private set
    /**
     * Index of the last signal string shown; finalSignalStrength reads it.
     */
    private var finalSignalIndex = 0
    private var running = false
    /**
     * Called once for each run that reaches the end of its progress animation.
     */
    var onAnimEndListener: (() -> Unit)? = null

    private val signalStrengths = arrayOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )
    private val connectDescriptions = arrayOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_nav_guide_22_satellite_anim, this, true)

        connectTitle = view.findViewById(R.id.tv_connect_title)
        connectDesc = view.findViewById(R.id.tv_connect_desc)
        satelliteCountText = view.findViewById(R.id.tv_satellite_count)
        signalStrengthText = view.findViewById(R.id.tv_signal_strength)
        progressBar = view.findViewById(R.id.progress_bar)
        videoView = view.findViewById(R.id.video_view)

        connectTitle.text = StringDecoder.decode("", "")
        // Matches the description update at index 0, which is posted with no delay.
        connectDesc.text = connectDescriptions[0]
        satelliteCountText.text = StringDecoder.decode("", "")
        signalStrengthText.text = StringDecoder.decode("", "")
        progressBar.progress = 0

        videoView.setVideoURI(Uri.parse(StringDecoder.decode("", "") + context.packageName + StringDecoder.decode("", "")))
        videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
        }
        videoView.setOnErrorListener { _, what, extra ->
            YLog.e(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + what + StringDecoder.decode("", "") + extra
            )
            // Returning true marks the error as handled, so VideoView does not go on to its
            // default error handling.
            true
        }
    }

    private fun startCountAnimation() {
        // For example, with a final count of 5 the text steps through 1 to 5 across the 5000 ms,
        // slower at the start and the end.
        val animator = ValueAnimator.ofInt(1, finalSatelliteCount).apply {
            this.duration = this@NavGuide22SatelliteAnimView.duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                satelliteCountText.text = value.toString()
            }
        }
        animator.start()
        satelliteCountAnimator = animator
    }

    private fun scheduleSignalUpdates() {
        // 5000 / 4 = 1250 ms, so updates fire at 0, 1250, 2500 and 3750 ms, and all four land
        // before the progress ends at 5000 ms.
        val interval = duration / signalStrengths.size
        signalStrengths.indices.forEachIndexed { index, i ->
            postDelayed({
                // The flag is checked when each update fires, not when it is posted, so updates
                // that are still pending after a cancel change nothing.
                if (running) {
                    finalSignalIndex = index
                    signalStrengthText.text = signalStrengths[index]
                }
            }, index * interval.toLong())
        }
    }

    private fun startProgressAnimation() {
        val animator = ValueAnimator.ofInt(0, 100).apply {
            this.duration = this@NavGuide22SatelliteAnimView.duration
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                progressBar.progress = animation.animatedValue as Int
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // onAnimationEnd also fires after cancel(), but cancelAnimations has already
                    // cleared the flag, so a cancelled run neither changes the title nor notifies
                    // the listener.
                    if (!running) return
                    running = false
                    connectTitle.text = StringDecoder.decode("", "")
                    postDelayed({ onAnimEndListener?.invoke() }, delay)
                }
            })
        }
        animator.start()
        progressAnimator = animator
    }

    private fun scheduleDescUpdates() {
        // With Long division, 5000 / 7 = 714 ms, so the descriptions change at 0, 714, 1428 and so
        // on up to 4284 ms.
        val interval = duration / connectDescriptions.size
        connectDescriptions.indices.forEach { index ->
            postDelayed({
                if (running) {
                    connectDesc.text = connectDescriptions[index]
                }
            }, index * interval.toLong())
        }
    }

    fun startAnimations() {
        // Ignores repeated starts while a run is in progress, so the animators and posted updates
        // are not doubled.
        if (running) return
        running = true

        // The range is inclusive, so any value from 3 to 7 can be drawn.
        finalSatelliteCount = satelliteCountRange.random()

        startCountAnimation()
        scheduleSignalUpdates()
        startProgressAnimation()
        scheduleDescUpdates()

        videoView.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the animators so that they stop updating views that are no longer attached.
        cancelAnimations()
    }

    fun cancelAnimations() {
        running = false
        objectAnimator?.cancel()
        satelliteCountAnimator?.cancel()
        progressAnimator?.cancel()
    }

    override fun start() {
        startAnimations()
    }

    override fun stop() {
        cancelAnimations()
    }

    val finalSignalStrength: String
        get() = signalStrengths[finalSignalIndex]
}
