/*
 * Creates a new navigation guide detainment dialog each time it is invoked.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog

class GuideDetainmentDialogFactory : () -> NavGuideDetainmentDialog {

    override fun invoke(): NavGuideDetainmentDialog {
        return NavGuideDetainmentDialog()
    }
}
