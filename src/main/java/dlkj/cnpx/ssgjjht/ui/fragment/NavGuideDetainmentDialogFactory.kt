/*
 * Each call creates and returns a new NavGuideDetainmentDialog, so the dialog is built only when
 * first needed.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog

/**
 * 延迟初始化导航滞留提示对话框。
 */
private object NavGuideDetainmentDialogFactory : () -> NavGuideDetainmentDialog {

    override fun invoke(): NavGuideDetainmentDialog = NavGuideDetainmentDialog()
}
