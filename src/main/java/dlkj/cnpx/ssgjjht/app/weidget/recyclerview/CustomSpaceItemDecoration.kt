/*
 * Sets each RecyclerView item's insets from its adapter position, choosing one of three columns by
 * position modulo 3; the top and bottom insets end fixed at -10.
 */
package dlkj.cnpx.ssgjjht.app.weidget.recyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CustomSpaceItemDecoration(private val spacing: Int, private val sideSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // 为每个item设置统一的间距
        outRect.top = spacing
        outRect.bottom = spacing
        // 为每一列设置间距
        if (parent.getChildAdapterPosition(view) % 3 == 0) {
            // 第一列（左列）
            outRect.right = spacing
            outRect.left = sideSpacing
        } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
            // 中间列
            outRect.left = sideSpacing
            outRect.right = sideSpacing
        } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
            // 最后一列（右列）
            outRect.right = spacing
            outRect.left = sideSpacing
        }
        // These negative values replace the top and bottom set above, so neighbouring rows
        // overlap.
        outRect.top = -10
        outRect.bottom = -10
    }
}
