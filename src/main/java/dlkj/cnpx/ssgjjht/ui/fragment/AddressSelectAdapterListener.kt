/*
 * Opens the address detail screen for an address dialog choice, using the name of the first
 * selected item.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.data.model.AddressBean
import app.ui.activity.AddressDetailActivity
import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog

class AddressSelectAdapterListener(
    private val fragment: RouteNavigationHome13Fragment
) : SelectAddressDialog.AddressSelectCallback {

    override fun onAddressSelected(data: MutableList<AddressBean.AddressItemBean>?) {

        val f = fragment.context ?: return
        // A null or empty selection, or a null name, ends the call silently.
        val data = data?.firstOrNull()?.name ?: return
        AddressDetailActivity.start(f, data)
    }
}
