package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Image view that fills its width and keeps the bottom of the picture when it must crop. */
class CustomBottomCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val d = drawable ?: return changed
        val dw = d.intrinsicWidth
        val dh = d.intrinsicHeight
        if (dw <= 0 || dh <= 0) return changed
        val vw = (r - l - paddingLeft - paddingRight).toFloat()
        val vh = (b - t - paddingTop - paddingBottom).toFloat()
        val scale = maxOf(vw / dw, vh / dh)
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate((vw - dw * scale) / 2f, vh - dh * scale)
        }
        return changed
    }
}
