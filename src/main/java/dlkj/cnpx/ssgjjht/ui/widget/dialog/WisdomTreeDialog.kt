/*
 * Shows a full-screen dialog fragment with a title and an exit button. Callers set the title and
 * an optional close callback before the view is built. onCreateView styles the dialog window and
 * inflates the layout, and then onViewCreated copies the stored title into the title view and
 * wires the exit button to run the callback and dismiss.
 */
package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.xzy.ssgjjht.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class WisdomTreeDialog : BaseDFragment() {

    private var title: String? = null
    private var closeCallback: (() -> Unit)? = null

    fun setCloseCallback(closeCallback: () -> Unit) {
        this.closeCallback = closeCallback
    }

    /**
     * Returns this so that calls can be chained. The title is read only in onViewCreated, so a
     * value set after the view exists is not shown.
     */
    fun setTitle(title: String?): WisdomTreeDialog {
        this.title = title
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This step is skipped when the dialog or its window is null. Otherwise it removes the
        // decor padding and fills the screen with a transparent background.
        dialog?.window?.let { dialogWindow ->
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            dialogWindow.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogWindow.setWindowAnimations(R.style.dialogAnimation)
        }

        val view=inflater.inflate(
            R.layout.dialog_wisdom_tree,
            container, true
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(com.peltenia.ptphoto.R.id.tv_title)?.let {
            it.text=title
        }

        setOnclickNoRepeat(requireView().findViewById<ImageView>(com.peltenia.ptphoto.R.id.img_exit)) {
            when (it) {
                requireView().findViewById<ImageView>(com.peltenia.ptphoto.R.id.img_exit) -> {
                    // The callback runs before dismiss is requested.
                    closeCallback?.invoke()
                    dismiss()
                }

            }
        }



    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {


    }
}
