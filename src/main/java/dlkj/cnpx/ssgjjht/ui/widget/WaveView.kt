/*
 * Draws three concentric rings whose size and opacity come from the clock, and redraws itself
 * every frame while it is shown.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** Waves around a button: rings that grow from the centre and fade out, one after another. */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 120, 80) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val maxRadius = min(width, height) / 2f
        if (maxRadius <= 0) return
        val now = SystemClock.uptimeMillis()
        for (i in 0 until WAVES) {
            // Each ring is offset by a third of the 1500 ms period. Example: 300 ms into the
            // period, ring 0 has phase 0.2, alpha 128 and a radius of 0.6 of the maximum.
            val phase = ((now + i * PERIOD_MS / WAVES) % PERIOD_MS) / PERIOD_MS.toFloat()
            paint.alpha = ((1 - phase) * 160).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * (0.5f + 0.5f * phase), paint)
        }
        // Once the view is not shown, the loop stops until something draws the view again.
        if (isShown) postInvalidateOnAnimation()
    }

    private companion object {
        const val WAVES = 3
        const val PERIOD_MS = 1500L
    }
}
