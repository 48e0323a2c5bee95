package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.d0
import com.blankj.utilcode.util.h
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.DialogCustomServiceBinding

class CustomServiceDialog(
    context: Context,
    var wxContact: String,
    var qqContact: String
) : BaseDialog(context, R.style.BaseDialogTransparent) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCustomServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.wxValue = qqContact
        binding.qqValue = wxContact
        binding.llQq.isVisible = !d0.f(qqContact)
        binding.llWx.isVisible = !d0.f(wxContact)
        binding.tvCopyQq.setOnClickListener {
            h.a(qqContact)
            ToastUtils.v(StringDecoder.decode("", ""))
        }
        binding.tvCopyWx.setOnClickListener {
            h.a(wxContact)
            ToastUtils.v(StringDecoder.decode("", ""))
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }


    }
}
