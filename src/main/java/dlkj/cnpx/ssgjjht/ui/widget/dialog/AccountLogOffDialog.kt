/*
 * Shows the log-off confirmation. Its log-off button runs the cancellation request in a
 * main-thread coroutine. On success it clears stored data, shows a toast and goes back from the
 * host activity; otherwise it shows a failure toast.
 */
package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.peltenia.ptphoto.databinding.DialogLoginOffBinding
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.repository.request.cancellation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Last confirmation of the account log-off: "log off" asks the backend to cancel the account; when it
 * has, the account's stored data is removed, the user is told and the page it came from closes.
 * "cancel" only closes the dialog.
 */
class AccountLogOffDialog(private val activity: Activity) : Dialog(activity, R.style.BaseDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogLoginOffBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.logoffButton.setOnClickListener {
            // Disabled while the request runs, so a second tap cannot send it again.
            binding.logoffButton.isEnabled = false
            MainScope().launch {
                // An exception counts as failure, like an unsuccessful result.
                val done = runCatching { cancellation().isSuccess }.getOrDefault(false)
                binding.logoffButton.isEnabled = true
                // Dismissed on both outcomes; the result is reported only through the toasts.
                dismiss()
                if (done) {
                    SpHelper.clearAll()
                    ToastUtils.showShort("账号已注销")
                    activity.onBackPressed()
                } else {
                    ToastUtils.showShort("注销失败，请稍后再试")
                }
            }
        }
    }
}
