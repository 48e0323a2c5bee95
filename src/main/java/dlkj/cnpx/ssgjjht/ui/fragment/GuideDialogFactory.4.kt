/*
 * Singleton factory function whose every call creates a fresh NavGuideStyle3Dialog instance.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideStyle3Dialog

object GuideDialogFactory : Function0<NavGuideStyle3Dialog> {
    override fun invoke(): NavGuideStyle3Dialog {
        return NavGuideStyle3Dialog()
    }
}
