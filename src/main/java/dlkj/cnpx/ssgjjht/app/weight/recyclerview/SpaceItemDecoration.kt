/*
 * Spaces out the items of a linear RecyclerView using three private settings that start at zero.
 * Vertical lists get side padding and gaps between rows, and horizontal lists get gaps between
 * items plus top and bottom padding.
 */
package dlkj.cnpx.ssgjjht.app.weight.recyclerview

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration() : RecyclerView.ItemDecoration() {

    private var spacing = 0
    private var edgeSpacing = 0
    private var Edge = false

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Throws ClassCastException unless the list uses a LinearLayoutManager or a subclass such
        // as GridLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val orientation = layoutManager.orientation
        if (orientation == LinearLayoutManager.VERTICAL) {
            if (parent.getChildAdapterPosition(view) == layoutManager.itemCount - 1) {
                outRect.bottom = edgeSpacing
            }
            // When Edge is false, the first item gets no top gap. With three items, positions 1
            // and 2 get edgeSpacing on top, and position 2 also gets it below.
            if (Edge == false) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0
                } else {
                    outRect.top = edgeSpacing
                }
            } else {
                outRect.top = edgeSpacing
            }
            outRect.right = spacing
            outRect.left = spacing
        } else {
            // Every item except the last gets spacing on its right, so gaps fall only between
            // items.
            if (parent.getChildAdapterPosition(view) != layoutManager.itemCount - 1) {
                outRect.right = spacing
            }
            outRect.top = edgeSpacing
            outRect.left = 0
            outRect.bottom = edgeSpacing
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
