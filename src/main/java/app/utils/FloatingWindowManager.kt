/*
 * Answers two questions about the bubble. The system settings say whether the app may draw over
 * other apps, and the held view's attachment says whether the bubble is showing. With no view
 * held, isShowing is false.
 */
package app.utils

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.View

/** The app's floating window (the navigation bubble drawn over other apps). */
object FloatingWindowManager {

    private var floatingView: View? = null

    @JvmStatic
    fun hasOverlayPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    /** True while the bubble is attached to a window. */
    @JvmStatic
    fun isShowing(activity: Activity): Boolean = floatingView?.isAttachedToWindow == true
}
