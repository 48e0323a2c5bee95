/*
 * Creates a new NavGuideDetainmentDialog instance each time it is invoked.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog

/**
 *  导航引导挽留弹窗。
 */
internal object GuideDetainmentDialogFactory : () -> NavGuideDetainmentDialog {
    override fun invoke(): NavGuideDetainmentDialog = NavGuideDetainmentDialog()
}
