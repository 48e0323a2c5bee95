/*
 * Factory that returns a fresh NavGuideDetainmentDialog instance every time it is invoked.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog

object GuideDetainmentDialogFactory : (
) -> NavGuideDetainmentDialog{
    override operator fun invoke(
    ) = NavGuideDetainmentDialog()
}
