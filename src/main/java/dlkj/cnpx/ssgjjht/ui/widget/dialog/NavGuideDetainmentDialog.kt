package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.peltenia.ptphoto.databinding.DialogNavGuideDetainmentBinding

/**
 * "Stay" dialog shown once when the user leaves the location guide without granting: the button
 * goes on with the guide ([OnDetainListener.onConfirm]), cancel and close give up.
 */
class NavGuideDetainmentDialog : BaseDFragment() {

    interface OnDetainListener {
        fun onConfirm()
        fun onCancel()
    }

    private var listener: OnDetainListener? = null
    private var shown = false

    fun setListener(listener: OnDetainListener?): NavGuideDetainmentDialog {
        this.listener = listener
        return this
    }

    /** Shows the dialog the first time only; true when it was shown now. */
    fun show(activity: FragmentActivity): Boolean {
        if (shown || isAdded) return false
        shown = true
        showDialog(activity.supportFragmentManager, javaClass.simpleName)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNavGuideDetainmentBinding.inflate(inflater, container, false)
        binding.buttonText.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }
        val cancel = View.OnClickListener {
            dismissAllowingStateLoss()
            listener?.onCancel()
        }
        binding.cancelText.setOnClickListener(cancel)
        binding.closeButton.setOnClickListener(cancel)
        return binding.root
    }
}
