/*
 * Posts a short text toast to the main looper, so any thread may call it; null or empty text shows
 * nothing.
 */
package common.ui.toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import dlkj.cnpx.ssgjjht.app.AppHolder

/** A short toast, from any thread. */
object ToastUtil {
    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(AppHolder.getAppContext(), text, Toast.LENGTH_SHORT).show()
        }
    }
}
