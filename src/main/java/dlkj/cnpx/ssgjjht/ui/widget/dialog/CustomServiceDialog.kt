/*
 * Shows two contact values, each in its own row with a copy button, and hides any row whose value
 * is blank. Tapping a copy button puts that value on the clipboard and shows a short toast. The
 * close icon dismisses the dialog.
 */
package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.DialogCustomServiceBinding

/**
 * Both values are read in onCreate, so changing them after the dialog is created does not update
 * its rows.
 */
class CustomServiceDialog(
    context: Context,
    var wxContact: String,
    var qqContact: String
) : BaseDialog(context, R.style.BaseDialogTransparent) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCustomServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.wxValue = wxContact
        binding.qqValue = qqContact
        // isTrimEmpty is true for empty or whitespace-only text, so a value of " " hides its row.
        binding.llQq.isVisible = !StringUtils.isTrimEmpty(qqContact)
        binding.llWx.isVisible = !StringUtils.isTrimEmpty(wxContact)
        binding.tvCopyQq.setOnClickListener {
            // The value is copied as stored, without trimming.
            ClipboardUtils.copyText(qqContact)
            ToastUtils.showShort(StringDecoder.decode("", ""))
        }
        binding.tvCopyWx.setOnClickListener {
            ClipboardUtils.copyText(wxContact)
            ToastUtils.showShort(StringDecoder.decode("", ""))
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }


    }
}
