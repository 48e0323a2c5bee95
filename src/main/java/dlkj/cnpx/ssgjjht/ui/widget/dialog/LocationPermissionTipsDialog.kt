package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.peltenia.ptphoto.databinding.DialogLocationPermissionTipsBinding
import com.xzy.ssgjjht.R

/**
 * Explains why the app wants the location before the system asks. [onResult] gets 1 when the user
 * agrees, 0 when he declines (button or back).
 */
open class LocationPermissionTipsDialog(
    context: Context,
    private val onResult: ((Int) -> Unit)? = null
) : BaseDialog(context, R.style.BaseDialog) {

    private var answered = false

    /** Inflates the content; gives back its root, agree button and no button. */
    protected open fun inflateContent(): Triple<View, View, View> =
        DialogLocationPermissionTipsBinding.inflate(layoutInflater).let { Triple(it.root, it.agreeButton, it.noButton) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val (root, agree, no) = inflateContent()
        setContentView(root)
        agree.setOnClickListener { answer(1) }
        no.setOnClickListener { answer(0) }
        setOnCancelListener { answer(0) }
    }

    private fun answer(result: Int) {
        if (answered) return
        answered = true
        dismiss()
        onResult?.invoke(result)
    }
}
