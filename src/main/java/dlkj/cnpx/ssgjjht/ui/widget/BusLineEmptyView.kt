/*
 * Stacks a fixed placeholder image over a text line, both centred. The image and layout are set
 * once in init, so callers change only the text, through setDescription; the text stays empty
 * until it is set.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.xzy.ssgjjht.R

/** The empty state of a list: a picture and a line of description below it. */
class BusLineEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val descriptionView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(context).apply { setImageResource(R.drawable.ph_image) })
        addView(descriptionView)
    }

    fun setDescription(text: CharSequence?) {
        descriptionView.text = text
    }
}
