/*
 * Runs a ValueAnimator whose value is stored in fraction, which sets the height at which onDraw
 * draws a horizontal line, so the line sweeps from top to bottom. start() plays the sweep twice
 * and calls onAnimEndListener only if the animation was not cancelled. stop() and detaching cancel
 * it.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * First page of the navigation guides: a line sweeps down the view a few times ("scanning the
 * surroundings"), then [onAnimEndListener] runs.
 */
class NavGuideScanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), AnimatedWidget {

    var onAnimEndListener: (() -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#3D7CFF")
        strokeWidth = 6f
    }
    private var fraction = 0f
    private var animator: ValueAnimator? = null

    override fun start() {
        // A second start while the animation runs is ignored, so the end listener fires once per
        // run.
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500L
            // repeatCount 1 plays the sweep twice, 3000 ms in all.
            repeatCount = 1
            interpolator = LinearInterpolator()
            addUpdateListener { fraction = it.animatedValue as Float; invalidate() }
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false
                // cancel() is followed by onAnimationEnd, so this flag keeps a stopped sweep from
                // calling the listener.
                override fun onAnimationCancel(animation: Animator) { cancelled = true }
                override fun onAnimationEnd(animation: Animator) {
                    if (!cancelled) onAnimEndListener?.invoke()
                }
            })
            start()
        }
    }

    override fun stop() {
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height * fraction
        canvas.drawLine(0f, y, width.toFloat(), y, paint)
    }
}
