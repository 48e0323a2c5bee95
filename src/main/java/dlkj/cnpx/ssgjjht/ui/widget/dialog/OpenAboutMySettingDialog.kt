package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.peltenia.ptphoto.databinding.DialogOpenAboutMySettingBinding
import com.xzy.ssgjjht.R

/**
 * The test entrance behind repeated taps: it asks for a number and opens only for the app's version
 * code. [Callback] hears the result either way; [OnConfirmListener] only when it was right.
 */
class OpenAboutMySettingDialog private constructor(
    context: Context,
    private val callback: Callback?,
    private val confirmListener: OnConfirmListener?
) : Dialog(context, R.style.BaseDialog) {

    interface Callback {
        fun onAboutDialogResult(cert: Boolean)
    }

    interface OnConfirmListener {
        fun onConfirm(showChannelInfo: Boolean)
    }

    constructor(context: Context, callback: Callback) : this(context, callback, null)

    constructor(context: Context, listener: OnConfirmListener) : this(context, null, listener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogOpenAboutMySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnTrue.setOnClickListener {
            val cert = binding.editNumber.text.toString().trim() == AppUtils.getAppVersionCode().toString()
            binding.editNumber.text.clear()
            dismiss()
            callback?.onAboutDialogResult(cert)
            if (cert) confirmListener?.onConfirm(true)
        }
    }
}
