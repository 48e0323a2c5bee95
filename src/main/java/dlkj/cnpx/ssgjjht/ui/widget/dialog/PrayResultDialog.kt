package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.utils.StringCatalog
import com.peltenia.ptphoto.databinding.DialogPrayResultBinding
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/** The prayer's result: a fortune drawn for this prayer; "again" prays once more through the confirm listener. */
class PrayResultDialog : BaseDFragment() {

    private var onConfirm: (() -> Unit)? = null
    private var binding: DialogPrayResultBinding? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return DialogPrayResultBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        val fortunes = StringCatalog().getEntries()
        val drawn = (fortunes.indices).random()
        b.affairsContentText.text = fortunes[drawn]
        b.phraseContentText.text = fortunes[(drawn + 1) % fortunes.size]
        setOnclickNoRepeat(b.closeIcon, b.confirmText, b.repeatText) {
            dismissAllowingStateLoss()
            if (it == b.repeatText) onConfirm?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
