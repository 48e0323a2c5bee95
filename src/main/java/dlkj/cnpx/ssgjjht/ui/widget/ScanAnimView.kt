/*
 * Builds a scanning animation from three stacked images: a background inset by a margin, a
 * horizontal line, and a full-size border. start creates an endlessly reversing one-second
 * ValueAnimator whose updates move the line, stop cancels it, and detaching from the window calls
 * stop. The running flag is shared by start, stop and each update, so repeated starts are ignored
 * and updates after stop do nothing.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.xzy.ssgjjht.R

class ScanAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val period = 5000L
    private val duration = 1000L

    private var animator: ValueAnimator? = null
    private var running = false

    /**
     * Raw pixels, applied to every side of the background and to the line's sides, and used to
     * bound the line's travel.
     */
    private val margin = 20

    private val bgView: ImageView
    private val lineView: ImageView
    private val borderView: ImageView

    init {
        bgView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                setMargins(margin, margin, margin, margin)
            }
            setImageResource(R.drawable.ic_nav_scan_bg)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }.also {
            addView(it)
        }

        lineView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(margin, 0, margin, 0)
            }
            setImageResource(R.drawable.ic_nav_scan_line)
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            addView(it)
        }

        // Children draw in the order added, so this border covers both the line and the
        // background.
        borderView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setImageResource(R.drawable.ic_nav_scan_border)
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            addView(it)
        }
    }

    // Moves the scan line between the top and bottom margins and flips it on the way back.
    private fun updateLine(view: ScanAnimView, anim: ValueAnimator) {
        if (!view.running) return
        val value = anim.animatedValue as Float
        // Example: height 400, line height 20 and margin 20 give a travel of 340, so value 0 puts
        // the line at 20 and value 1 at 360, leaving its bottom 20 above the view's bottom.
        view.lineView.translationY = value * (view.height - view.lineView.height - margin * 2) + margin
        if (anim.animatedFraction < 0.5f) {
            view.lineView.rotationX = 0f
        } else {
            view.lineView.rotationX = 180f
        }
    }

    fun start() {
        if (running) return
        running = true

        // Reset so the line begins at the top, unflipped, before the first update arrives.
        lineView.translationY = 0f
        lineView.rotationX = 0f

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@ScanAnimView.duration
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                updateLine(this@ScanAnimView, it)
            }
            start()
        }
    }

    fun stop() {
        running = false
        animator?.cancel()
        // Clearing the field lets a later start build a fresh animator.
        animator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stopping here keeps the infinitely repeating animator from running after the view leaves
        // the window.
        stop()
    }
}
