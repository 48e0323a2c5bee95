package dlkj.cnpx.ssgjjht.ui.widget.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Base of the app's dialog fragments: shows itself once per manager and tells whether it is still up. */
abstract class BaseDFragment : DialogFragment() {

    open fun showDialog(manager: FragmentManager?, tag: String?) {
        if (manager == null || isAdded || manager.isStateSaved) return
        show(manager, tag)
    }

    fun isDialogActive(): Boolean = isAdded && !isRemoving && dialog?.isShowing == true

    fun isViewAlive(): Boolean = isAdded && view != null
}
