/*
 * Factory that returns a fresh NavGuideStyle3Dialog on every invocation.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideStyle3Dialog

private object GuideDialogFactory : () -> NavGuideStyle3Dialog {
    override fun invoke(): NavGuideStyle3Dialog =
        NavGuideStyle3Dialog()
}
