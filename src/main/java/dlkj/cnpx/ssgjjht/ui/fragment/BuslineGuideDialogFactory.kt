/*
 * Each call creates and returns a new BuslineGuideDialog, for lazy creation.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.BuslineGuideDialog

/**
 * 延迟初始化公交引导对话框。
 */
private object BuslineGuideDialogFactory : () -> BuslineGuideDialog {

    override fun invoke(): BuslineGuideDialog = BuslineGuideDialog()
}
