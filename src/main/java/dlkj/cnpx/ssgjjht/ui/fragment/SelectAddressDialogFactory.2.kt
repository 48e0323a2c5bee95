/*
 * Builds a new address selection dialog, with no arguments, on each call.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog

class SelectAddressDialogFactory : () -> SelectAddressDialog {

    override fun invoke(): SelectAddressDialog {

        return SelectAddressDialog()
    }
}
