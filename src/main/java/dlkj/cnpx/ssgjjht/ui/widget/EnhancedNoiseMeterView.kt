/*
 * Draws a 270-degree dial whose filled part and colour follow the level last given to setDecibel,
 * which clamps it to 0..120 and requests a redraw.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** A noise-meter dial: an arc from 0 to 120 dB filled up to the current level, the level written in the middle. */
class EnhancedNoiseMeterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var decibel = 0f
        private set

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 24f; color = Color.LTGRAY }
    private val levelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 24f }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 64f; color = Color.BLACK }
    private val arc = RectF()

    fun setDecibel(value: Float) {
        decibel = value.coerceIn(0f, MAX_DB)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke width is taken off so the thick arc stays inside the view.
        val size = min(width, height) - trackPaint.strokeWidth
        if (size <= 0) return
        arc.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        // Starting at 135 degrees, measured clockwise from three o'clock, and sweeping 270 leaves
        // the gap at the bottom.
        canvas.drawArc(arc, 135f, 270f, false, trackPaint)
        levelPaint.color = when {
            decibel < 60 -> Color.GREEN
            decibel < 85 -> Color.rgb(255, 165, 0)
            else -> Color.RED
        }
        // Example: 80 dB sweeps 270 * 80 / 120 = 180 degrees in orange, since 80 is at least 60
        // but under 85.
        canvas.drawArc(arc, 135f, 270f * decibel / MAX_DB, false, levelPaint)
        canvas.drawText("${decibel.toInt()} dB", width / 2f, height / 2f, textPaint)
    }

    private companion object {
        const val MAX_DB = 120f
    }
}
