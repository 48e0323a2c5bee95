/*
 * Fixes the bar at five stars in whole steps and wraps the rating listener so it also receives a
 * star index.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Five-star rating of the feedback form: whole stars only; tells its listener the rating and the
 * index of the star that was touched (0..4).
 */
class StarBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs) {

    init {
        numStars = 5
        stepSize = 1f
    }

    fun setOnStarChangeListener(listener: (Float, Int) -> Unit) {
        // fromUser is ignored, so ratings set in code are reported too; the index is rating minus
        // one, so rating 0 gives -1.
        setOnRatingBarChangeListener { _, rating, _ -> listener(rating, rating.toInt() - 1) }
    }
}
