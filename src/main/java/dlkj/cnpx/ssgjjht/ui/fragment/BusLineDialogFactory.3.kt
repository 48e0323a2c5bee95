/*
 * Singleton factory function that builds a new StationBusLineDialog on every invoke.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.StationBusLineDialog

internal object BusLineDialogFactory : () -> StationBusLineDialog {
    override fun invoke(): StationBusLineDialog {
        return StationBusLineDialog()
    }
}
