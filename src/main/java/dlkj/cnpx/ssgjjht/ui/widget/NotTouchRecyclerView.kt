/*
 * Returns false from dispatchTouchEvent, so neither the list nor its rows handle any touch. The
 * list cannot be scrolled by finger, and touches reach the views behind it.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** A list that only shows its rows: neither it nor its rows take a touch, so touches go to the views behind it. */
class NotTouchRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun dispatchTouchEvent(e: MotionEvent?): Boolean = false
}
