package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltenia.ptphoto.databinding.DialogLoadingBinding

/** Non-cancelable loading dialog with a progress bar and a message. */
class LoadingDialog : BaseDFragment() {

    private var binding: DialogLoadingBinding? = null
    private var message: CharSequence? = null

    init {
        isCancelable = false
    }

    fun setMessage(message: CharSequence?): LoadingDialog {
        this.message = message
        binding?.loadingTips?.text = message
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DialogLoadingBinding.inflate(inflater, container, false)
        binding = b
        b.loadingTips.text = message
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
