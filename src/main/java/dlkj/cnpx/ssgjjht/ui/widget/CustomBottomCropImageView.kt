/*
 * Each time the view is laid out, sets a matrix that scales the drawable to cover the content
 * area. The image's bottom edge stays aligned with the view, and the crop takes from the top and
 * evenly from both sides.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max

/** An image view that fills itself with its image (centre-crop scale) but keeps the image's bottom edge in view. */
class CustomBottomCropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val d = drawable ?: return changed
        val viewWidth = (r - l - paddingLeft - paddingRight).toFloat()
        val viewHeight = (b - t - paddingTop - paddingBottom).toFloat()
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return changed
        val scale = max(viewWidth / d.intrinsicWidth, viewHeight / d.intrinsicHeight)
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            // Example: content 200 wide and 100 high with a 100 by 100 image gives scale 2, an x
            // shift of 0 and a y shift of -100, so the top half is cut off.
            postTranslate((viewWidth - d.intrinsicWidth * scale) / 2, viewHeight - d.intrinsicHeight * scale)
        }
        return changed
    }
}
