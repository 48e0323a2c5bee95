/*
 * Singleton factory function that builds a new BuslineGuideDialog on every invoke.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.BuslineGuideDialog

internal object BuslineGuideDialogFactory : () -> BuslineGuideDialog {
    override fun invoke(): BuslineGuideDialog {
        return BuslineGuideDialog()
    }
}
