/*
 * Draws one bar per value from setData, each scaled against the largest value, with the label of
 * the same index centred below it.
 */
package dlkj.cnpx.ssgjjht.ui.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A plain bar chart: one bar per value, scaled to the largest, its label under it. */
class LBarChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var values: List<Float> = emptyList()
    private var labels: List<String> = emptyList()
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(99, 133, 255) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textSize = 28f; textAlign = Paint.Align.CENTER }

    fun setData(values: List<Float>, labels: List<String>) {
        this.values = values
        this.labels = labels
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (values.isEmpty() || width == 0) return
        // A maximum of zero or less falls back to 1, so the scale never divides by zero.
        val top = values.maxOrNull()?.takeIf { it > 0 } ?: 1f
        val slot = width / values.size.toFloat()
        // Leaves one and a half text heights at the bottom for the labels.
        val chartHeight = height - textPaint.textSize * 1.5f
        values.forEachIndexed { i, v ->
            val left = i * slot + slot * 0.2f
            // Example: width 600 and values [2, 4, 1] give a slot of 200, so bar 0 spans x 40..160
            // and reaches half the chart height.
            canvas.drawRect(left, chartHeight * (1 - v / top), left + slot * 0.6f, chartHeight, barPaint)
            labels.getOrNull(i)?.let { canvas.drawText(it, i * slot + slot / 2, height - textPaint.textSize / 3, textPaint) }
        }
    }
}
