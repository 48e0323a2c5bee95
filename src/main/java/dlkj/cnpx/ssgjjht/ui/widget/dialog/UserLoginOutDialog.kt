package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.DialogLoginOutBinding
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.app.util.SpHelper

/** Asks before signing out; on "exit" the stored user is removed and [LogoutListener.onConfirm] runs. */
class UserLoginOutDialog(context: Context, private val listener: LogoutListener) :
    Dialog(context, R.style.BaseDialog) {

    interface LogoutListener {
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogLoginOutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeImage.setOnClickListener { dismiss() }
        binding.continueAnswer.setOnClickListener { dismiss() }
        binding.exitApp.setOnClickListener {
            // the user info the settings page reads (isLogin() looks at it)
            SpHelper.remove(StringDecoder.decode("", ""))
            dismiss()
            listener.onConfirm()
        }
    }
}
