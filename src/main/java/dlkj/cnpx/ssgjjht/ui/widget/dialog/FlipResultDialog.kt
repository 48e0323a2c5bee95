package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltenia.ptphoto.databinding.DialogFlipResultBinding
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/** Shows the card a flip-card round turned up; "continue" closes it. */
class FlipResultDialog : BaseDFragment() {

    private var title: String? = null
    private var onDismiss: (() -> Unit)? = null

    fun setTitle(title: String?): FlipResultDialog {
        this.title = title
        return this
    }

    fun setOnDismiss(listener: () -> Unit) {
        onDismiss = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogFlipResultBinding.inflate(inflater, container, false)
        binding.tvTitle.text = title
        setOnclickNoRepeat(binding.tvContinuous) { dismissAllowingStateLoss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
