/*
 * Produces a new style-three navigation guide dialog on each call.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideStyle3Dialog

// style3
class GuideDialogFactory : () -> NavGuideStyle3Dialog {

    override fun invoke(): NavGuideStyle3Dialog {
        return NavGuideStyle3Dialog()
    }
}
