/*
 * Factory that builds a new BuslineGuideDialog on every call.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.BuslineGuideDialog

object BuslineGuideDialogFactory : (
) -> BuslineGuideDialog{
    override operator fun invoke(
    ) = BuslineGuideDialog()
}
