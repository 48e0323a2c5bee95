package dlkj.cnpx.ssgjjht.ui.widget.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Base of the app's dialog fragments: showing that tolerates a saved state and repeated calls. */
abstract class BaseDFragment : DialogFragment() {

    /** Shows the dialog once; does nothing without a manager, when already added or after state saving. */
    open fun showDialog(manager: FragmentManager?, tag: String?) {
        if (manager == null || isAdded || manager.isStateSaved || manager.isDestroyed) return
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        if (isAdded) super.dismissAllowingStateLoss()
    }

    /** True while the dialog is added to its host and showing. */
    fun isDialogActive(): Boolean = isAdded && !isRemoving && dialog?.isShowing == true

    /** True while the dialog's view exists. */
    fun isViewAlive(): Boolean = isAdded && view != null
}
