/*
 * Singleton factory function that returns a newly built SelectAddressDialog on every invocation.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog

object SelectAddressDialogFactory : Function0<SelectAddressDialog> {
    override fun invoke(): SelectAddressDialog {
        return SelectAddressDialog()
    }
}
