/*
 * Wraps positiveAction as a MaterialDialog callback that ignores the dialog it receives.
 */
package dlkj.cnpx.ssgjjht.app.ext

import com.afollestad.materialdialogs.MaterialDialog

/*
 * 显示消息框  YES/NO
 */
internal class ShowMessagePositiveCallback3(val positiveAction: () -> Unit) :
    (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        positiveAction()
    }
}
