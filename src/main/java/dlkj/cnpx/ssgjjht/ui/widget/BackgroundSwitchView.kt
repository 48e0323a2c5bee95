/*
 * Alternates the view's background between two colours every 800 ms while the view is attached to
 * a window, using a runnable that reposts itself.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/** A guide step's background that switches between its two states (colours) while it is shown. */
class BackgroundSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val colors = intArrayOf(Color.rgb(99, 133, 255), Color.rgb(255, 183, 77))
    private var index = 0

    private val switcher = object : Runnable {
        override fun run() {
            // index survives a detach, so reattaching resumes from the colour shown last.
            index = (index + 1) % colors.size
            setBackgroundColor(colors[index])
            postDelayed(this, INTERVAL_MS)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setBackgroundColor(colors[index])
        postDelayed(switcher, INTERVAL_MS)
    }

    override fun onDetachedFromWindow() {
        // Without this, the runnable would keep reposting itself after the view leaves the window.
        removeCallbacks(switcher)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val INTERVAL_MS = 800L
    }
}
