/*
 * Creates a fresh style-3 guide dialog each time it is invoked, so no instance is reused.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideStyle3Dialog

private object GuideDialogProvider : () -> NavGuideStyle3Dialog {
    override fun invoke(): NavGuideStyle3Dialog {
        return NavGuideStyle3Dialog()
    }
}
