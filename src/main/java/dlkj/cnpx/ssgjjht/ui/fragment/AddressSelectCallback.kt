/*
 * Handles an address choice from the select-address dialog by opening the address detail screen
 * for the first item's name.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.data.model.AddressBean
import app.ui.activity.AddressDetailActivity
import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog

class AddressSelectCallback(private val fragment: RouteNavigationHome2Fragment) :
    SelectAddressDialog.AddressSelectCallback {
    override fun onAddressSelected(addressList: List<AddressBean.AddressItemBean>?) {
        // A null or empty list, a null name or a detached fragment opens nothing.
        val city = addressList?.firstOrNull()?.name
        fragment.context?.let {
            if (city != null) {
                AddressDetailActivity.start(it, city)
            }
        }
    }
}
