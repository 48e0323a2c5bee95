/*
 * Factory that builds a new NavGuideDetainmentDialog each time it is invoked.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog

private object GuideDetainmentDialogFactory : () -> NavGuideDetainmentDialog {
    override fun invoke(): NavGuideDetainmentDialog = NavGuideDetainmentDialog()
}
