package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import app.ui.activity.WebActivity
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.DialogLoginPermissionBinding
import com.xzy.ssgjjht.R

/**
 * Asks the user to accept the user agreement and privacy policy before signing in (both open as web
 * pages); "confirm" goes on with [LoginPermissionListener.onPermissionGranted].
 */
class LoginPermissionDialog(
    private val activity: Activity,
    private val listener: LoginPermissionListener
) : Dialog(activity, R.style.BaseDialog) {

    interface LoginPermissionListener {
        fun onPermissionGranted()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogLoginPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeImage.setOnClickListener { dismiss() }
        binding.confirm.setOnClickListener {
            dismiss()
            listener.onPermissionGranted()
        }
        binding.userAgreement.setOnClickListener { openPage(StringDecoder.decode("", "")) }
        binding.privacyPolicy.setOnClickListener { openPage(StringDecoder.decode("", "")) }
    }

    private fun openPage(url: String) {
        activity.startActivity(Intent(activity, WebActivity::class.java).putExtra(StringDecoder.decode("", ""), url))
    }
}
