/*
 * Draws a ring with a centre mark and a bubble whose offset follows the last angles passed to
 * updateAngles, which stores them and requests a redraw.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.min

/** A round bubble level: the bubble moves off centre with the device's pitch and roll (up to 45 degrees at the rim). */
class BubbleLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var pitch = 0f
        private set
    var roll = 0f
        private set

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4f; color = Color.GRAY }
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun updateAngles(pitch: Float, roll: Float) {
        this.pitch = pitch
        this.roll = roll
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Example: a 200 by 200 view gives radius 96, bubble 19.2 and reach 76.8, so a roll of
        // 22.5 moves the bubble 38.4 to the right.
        val radius = min(cx, cy) - ringPaint.strokeWidth
        if (radius <= 0) return
        val bubble = radius / 5
        canvas.drawCircle(cx, cy, radius, ringPaint)
        canvas.drawCircle(cx, cy, bubble, ringPaint)
        val reach = radius - bubble
        val dx = (roll.coerceIn(-MAX_ANGLE, MAX_ANGLE) / MAX_ANGLE) * reach
        // Negated because screen y grows downward, so a positive pitch moves the bubble up; each
        // angle is clamped to 45 on its own axis.
        val dy = (-pitch.coerceIn(-MAX_ANGLE, MAX_ANGLE) / MAX_ANGLE) * reach
        // Green only while both angles are strictly within one degree of level.
        bubblePaint.color = if (abs(pitch) < 1 && abs(roll) < 1) Color.GREEN else Color.RED
        canvas.drawCircle(cx + dx, cy + dy, bubble, bubblePaint)
    }

    private companion object {
        const val MAX_ANGLE = 45f
    }
}
