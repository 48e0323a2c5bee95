package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.content.Context
import android.os.Bundle
import com.peltenia.ptphoto.databinding.DialogLocationPermissionTipsGuideBinding
import com.xzy.ssgjjht.R

/**
 * Explains why the app wants the location before the system asks. [onResult] gets 1 when the user
 * agrees, 0 when he declines (button or back).
 */
class LocationPermissionTipsGuideDialog(
    context: Context,
    private val onResult: ((Int) -> Unit)? = null
) : BaseDialog(context, R.style.BaseDialog) {

    private var answered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogLocationPermissionTipsGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.agreeButton.setOnClickListener { answer(1) }
        binding.noButton.setOnClickListener { answer(0) }
        setOnCancelListener { answer(0) }
    }

    private fun answer(result: Int) {
        if (answered) return
        answered = true
        dismiss()
        onResult?.invoke(result)
    }
}
