/*
 * Each call creates and returns a new StationBusLineDialog, for lazy creation.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.StationBusLineDialog

/**
 * 延迟初始化公交线路对话框。
 */
private object BusLineDialogFactory : () -> StationBusLineDialog {

    override fun invoke(): StationBusLineDialog = StationBusLineDialog()
}
