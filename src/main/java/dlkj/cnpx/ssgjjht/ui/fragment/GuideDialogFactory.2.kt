/*
 * Acts as a factory function, creating a separate NavGuideStyle3Dialog on every call.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideStyle3Dialog

internal object GuideDialogFactory : () -> NavGuideStyle3Dialog {
    override fun invoke() = NavGuideStyle3Dialog()
}
