/*
 * Emits barrage items on a timer. start() posts the emit runnable, which shows the next item and
 * reposts itself after a random delay until stop() or a detach ends the loop. Each item view comes
 * from the factory given to setData. The view is added to the frame, placed on a line, animated
 * from the right edge across to the left, and removed when its animation ends.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import kotlin.random.Random

/**
 * A bullet-screen: items made by a [BarrageItemFactory] fly in from the right and out to the left, one
 * every min..max interval, on [setDisplayLines] lines taken in turn; the items repeat from the start.
 */
class BarrageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface BarrageItemFactory {
        fun createItemView(context: Context?, item: Any?, position: Int): View
    }

    private var items: List<Any?> = emptyList()
    private var factory: BarrageItemFactory? = null
    private var lines = 1
    private var minInterval = 1000L
    private var maxInterval = 1000L
    private var animationTime = 5000L
    private var next = 0
    private var running = false

    private val emit = object : Runnable {
        override fun run() {
            // With no items the runnable returns without reposting, but running stays true, so a
            // later start() returns early until stop() resets it.
            if (!running || items.isEmpty()) return
            val position = next % items.size
            showItem(position)
            // Random.nextLong's upper bound is exclusive, hence the +1 below: min 1000 and max
            // 3000 give a delay of 1000..3000 ms, and a max not above min always uses min.
            next++
            postDelayed(this, if (maxInterval > minInterval) Random.nextLong(minInterval, maxInterval + 1) else minInterval)
        }
    }

    fun setData(data: List<Any?>, factory: BarrageItemFactory) {
        items = data
        this.factory = factory
        next = 0
    }

    fun setDisplayLines(lines: Int) {
        this.lines = lines.coerceAtLeast(1)
    }

    fun setMinIntervalTime(time: Long) {
        minInterval = time
    }

    fun setMaxIntervalTime(time: Long) {
        maxInterval = time
    }

    fun setAnimationTime(time: Long) {
        animationTime = time
    }

    fun start() {
        if (running) return
        running = true
        post(emit)
    }

    fun stop() {
        running = false
        removeCallbacks(emit)
        // Items still in flight are dropped at once, not left to finish their animation.
        removeAllViews()
    }

    private fun showItem(position: Int) {
        val view = factory?.createItemView(context, items[position], position) ?: return
        val lineHeight = if (height > 0) height / lines else view.layoutParams?.height?.takeIf { it > 0 } ?: 0
        val params = LayoutParams(view.layoutParams?.width ?: LayoutParams.WRAP_CONTENT, view.layoutParams?.height ?: LayoutParams.WRAP_CONTENT)
        addView(view, params)
        view.translationY = ((position % lines) * lineHeight).toFloat()
        view.translationX = width.toFloat()
        view.animate().translationX(-width.toFloat().coerceAtLeast(view.measuredWidth.toFloat()) - view.measuredWidth)
            .setDuration(animationTime).setInterpolator(LinearInterpolator())
            .withEndAction { removeView(view) }.start()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
