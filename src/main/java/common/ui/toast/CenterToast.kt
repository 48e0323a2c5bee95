/*
 * Shows toasts built from an optional custom layout with a chosen gravity. The gravity and layout
 * are held in this object and apply to every later show call until they are changed.
 */
package common.ui.toast

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import dlkj.cnpx.ssgjjht.app.AppHolder

/** A toast drawn from a layout of the app: the text goes into the layout's first TextView. */
object CenterToast {
    private var gravity = Gravity.CENTER
    @LayoutRes
    private var layout = 0

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setView(@LayoutRes layout: Int) {
        this.layout = layout
    }

    fun show(text: CharSequence?) {
        val context = AppHolder.getAppContext()
        // Layout 0 means none was set, so the platform's plain text toast is used.
        val toast = if (layout != 0) {
            val view = LayoutInflater.from(context).inflate(layout, null)
            // If the layout has no TextView, the text is not shown.
            firstText(view)?.text = text
            @Suppress("DEPRECATION")
            Toast(context).apply { this.view = view; duration = Toast.LENGTH_SHORT }
        } else {
            Toast.makeText(context, text, Toast.LENGTH_SHORT)
        }
        toast.setGravity(gravity, 0, 0)
        // Runs on the caller's thread: unlike ToastUtil, nothing here posts to the main thread.
        toast.show()
    }

    private fun firstText(view: View): TextView? {
        if (view is TextView) return view
        // Searches depth-first, children in order. For a LinearLayout holding an ImageView, then a
        // FrameLayout with TextView A, then TextView B, A is found. A Button also counts, since it
        // is a TextView.
        if (view is ViewGroup) for (i in 0 until view.childCount) firstText(view.getChildAt(i))?.let { return it }
        return null
    }
}
