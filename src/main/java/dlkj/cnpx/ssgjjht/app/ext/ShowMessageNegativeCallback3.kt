/*
 * Wraps a no-argument action as a MaterialDialog callback that ignores the dialog.
 */
package dlkj.cnpx.ssgjjht.app.ext

import com.afollestad.materialdialogs.MaterialDialog

internal class ShowMessageNegativeCallback3(val negativeAction: () -> Unit) :
    (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        negativeAction()
    }
}
