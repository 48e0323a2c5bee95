/*
 * Stops ancestor views from intercepting touches while a finger is down on this layout, then lets
 * them intercept again.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Container of a map view inside scrolling pages: while a finger is on it, the parents may not take
 * the gesture away, so dragging the map does not scroll the page.
 */
class MyMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // The request travels up through every ancestor; UP and CANCEL release it so the page
            // can scroll again on the next gesture.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
