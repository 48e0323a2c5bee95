/*
 * Singleton factory function; each invocation builds a new NavGuideDetainmentDialog instead of
 * reusing one.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog

object GuideDetainmentDialogFactory : Function0<NavGuideDetainmentDialog> {
    override fun invoke(): NavGuideDetainmentDialog {
        return NavGuideDetainmentDialog()
    }
}
