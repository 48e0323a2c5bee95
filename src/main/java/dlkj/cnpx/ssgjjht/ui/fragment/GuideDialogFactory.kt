/*
 * Builds a new NavGuideStyle3Dialog instance every time it is invoked.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideStyle3Dialog

/**
 *  引导弹窗（样式3）。
 */
internal object GuideDialogFactory : () -> NavGuideStyle3Dialog {
    override fun invoke(): NavGuideStyle3Dialog = NavGuideStyle3Dialog()
}
