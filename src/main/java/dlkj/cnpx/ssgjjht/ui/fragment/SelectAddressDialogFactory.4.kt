/*
 * Factory that creates a new SelectAddressDialog on every call.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog

private object SelectAddressDialogFactory : () -> SelectAddressDialog {
    override fun invoke(): SelectAddressDialog = SelectAddressDialog()
}
