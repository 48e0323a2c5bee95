/*
 * Shows a full-screen, non-cancelable dialog fragment with a confirm button, a cancel text and a
 * close icon. onCreateView makes the window fill the screen with a transparent background, and
 * onViewCreated routes taps to the listener. Cancel and close both report onCancel and the button
 * reports onConfirm, and every tap then dismisses with state loss allowed.
 */
package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.peltenia.ptphoto.databinding.DialogExitAppStyle1Binding
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ExitAppStyle1Dialog : BaseDFragment() {


    /**
     * When null, taps only dismiss; the setter is private, so it is assigned through setListener.
     */
    var listener: ExitAppStyle1Callback? = null
        private set
    private lateinit var binding: DialogExitAppStyle1Binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //去除dialog窗口背景
        dialog?.apply {
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                val drawable = ColorDrawable(Color.TRANSPARENT)
                setBackgroundDrawable(drawable)
            }
            // Back presses cannot close it, so the listener hears about every way the dialog is
            // closed.
            setCancelable(false)
        }
        binding = DialogExitAppStyle1Binding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnclickNoRepeat(binding.tvButton, binding.ivClose, binding.tvCancel) {
            when (it) {
                // Cancel and close share one branch, so the listener cannot tell them apart.
                binding.tvCancel,binding.ivClose -> {
                    listener?.onCancel()
                    // dismissAllowingStateLoss avoids the exception dismiss throws once state has
                    // been saved.
                    dismissAllowingStateLoss()
                }
                binding.tvButton -> {
                    listener?.onConfirm()
                    dismissAllowingStateLoss()
                }

            }
        }
    }

    companion object

    interface ExitAppStyle1Callback {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Returns this dialog so the listener can be set while chaining creation.
     */
    fun setListener(listener: ExitAppStyle1Callback): ExitAppStyle1Dialog {
        this.listener = listener
        return this
    }

}
