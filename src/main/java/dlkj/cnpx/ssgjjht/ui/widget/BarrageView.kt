package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.random.Random

/**
 * Bullet comments: the items of its data, made into views by a [BarrageItemFactory], enter from the right
 * one by one (a random interval between the minimum and maximum) on one of the display lines and cross
 * to the left in the animation time; the data repeats while the view is attached.
 */
class BarrageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface BarrageItemFactory {
        fun createItemView(context: Context?, item: Any?, position: Int): ConstraintLayout
    }

    private var items: List<Any?> = emptyList()
    private var factory: BarrageItemFactory? = null
    private var displayLines = 1
    private var minIntervalTime = 1000L
    private var maxIntervalTime = 1000L
    private var animationTime = 5000L
    private var next = 0
    private var running = false

    private val launcher = object : Runnable {
        override fun run() {
            if (!running || items.isEmpty()) return
            launch(next % items.size)
            next++
            postDelayed(this, Random.nextLong(minIntervalTime, maxIntervalTime + 1))
        }
    }

    fun setData(data: Collection<*>, factory: BarrageItemFactory) {
        items = data.toList()
        this.factory = factory
        next = 0
    }

    fun setDisplayLines(lines: Int) {
        displayLines = lines.coerceAtLeast(1)
    }

    fun setMinIntervalTime(time: Long) {
        minIntervalTime = time
    }

    fun setMaxIntervalTime(time: Long) {
        maxIntervalTime = time.coerceAtLeast(minIntervalTime)
    }

    fun setAnimationTime(time: Long) {
        animationTime = time
    }

    fun start() {
        if (running) return
        running = true
        post(launcher)
    }

    private fun launch(position: Int) {
        val view: View = factory?.createItemView(context, items[position], position) ?: return
        val lineHeight = height / displayLines
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = (position % displayLines) * lineHeight
        })
        view.translationX = width.toFloat()
        view.animate().translationX(-width.toFloat()).setDuration(animationTime)
            .withEndAction { removeView(view) }.start()
    }

    override fun onDetachedFromWindow() {
        running = false
        removeCallbacks(launcher)
        super.onDetachedFromWindow()
    }
}
