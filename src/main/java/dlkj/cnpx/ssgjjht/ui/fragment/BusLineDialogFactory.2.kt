/*
 * Factory that builds a new StationBusLineDialog on every call.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.StationBusLineDialog

object BusLineDialogFactory : (
) -> StationBusLineDialog{
    override operator fun invoke(
    ) = StationBusLineDialog()
}
