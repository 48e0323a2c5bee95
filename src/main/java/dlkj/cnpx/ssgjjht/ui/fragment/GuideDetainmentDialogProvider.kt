/*
 * Creates a fresh detainment guide dialog each time it is invoked, so no dialog instance is shared
 * between shows.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog

private object GuideDetainmentDialogProvider : () -> NavGuideDetainmentDialog {
    override fun invoke(): NavGuideDetainmentDialog {
        return NavGuideDetainmentDialog()
    }
}
