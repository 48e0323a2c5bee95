package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xzy.ssgjjht.R

/**
 * Newcomer navigation tip: the button goes to the satellite/permission guide (onConfirm), the close
 * icon dismisses it (onClose). Either listener kind may be set.
 */
class NavGuideTip21Dialog : BaseDFragment() {

    interface OnStepListener {
        fun onClose()
        fun onConfirm()
    }

    interface OnTipListener {
        fun onClose()
        fun onConfirm()
    }

    private var stepListener: OnStepListener? = null
    private var tipListener: OnTipListener? = null

    fun setOnClickListener(listener: OnStepListener?): NavGuideTip21Dialog {
        stepListener = listener
        return this
    }

    fun setListener(listener: OnTipListener?): NavGuideTip21Dialog {
        tipListener = listener
        return this
    }

    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_nav_tip_21, container, false)
        root.findViewById<View>(R.id.cl_button).setOnClickListener {
            dismissAllowingStateLoss()
            stepListener?.onConfirm()
            tipListener?.onConfirm()
        }
        root.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismissAllowingStateLoss()
            stepListener?.onClose()
            tipListener?.onClose()
        }
        return root
    }
}
