/*
 * Builds a new NavGuideDetainmentDialog on each invoke, acting as a factory function.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog

internal object GuideDetainmentDialogFactory : () -> NavGuideDetainmentDialog {
    override fun invoke() = NavGuideDetainmentDialog()
}
