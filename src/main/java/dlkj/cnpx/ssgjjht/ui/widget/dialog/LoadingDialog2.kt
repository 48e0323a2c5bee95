package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.xzy.ssgjjht.R

/**
 * Centred loading toast drawn from [layoutRes]. After [timeoutMillis] (0 = never) it closes itself.
 * Calls from a missing or finishing activity are ignored.
 */
open class LoadingDialog2(
    private val activity: Activity?,
    private val layoutRes: Int,
    private val timeoutMillis: Int
) : Dialog(requireNotNull(activity), R.style.BaseDialogTransparent) {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun hostAlive(): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed

    fun showLoading() {
        if (!hostAlive() || isShowing) return
        show()
        if (timeoutMillis > 0) handler.postDelayed({ dismissLoading() }, timeoutMillis.toLong())
    }

    fun dismissLoading() {
        handler.removeCallbacksAndMessages(null)
        if (isShowing && hostAlive()) dismiss()
    }

    fun hideLoading() = dismissLoading()

    fun cancelLoading() {
        handler.removeCallbacksAndMessages(null)
        if (isShowing && hostAlive()) cancel()
    }
}
