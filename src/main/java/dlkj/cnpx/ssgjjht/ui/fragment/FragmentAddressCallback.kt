/*
 * Handles an address choice by opening AddressDetailActivity for the name of the first chosen
 * address.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.data.model.AddressBean
import app.ui.activity.AddressDetailActivity
import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog

class FragmentAddressCallback(private val fragment: RouteNavigationHome10Fragment) : SelectAddressDialog.AddressSelectCallback {
    override fun onAddressSelected(list: MutableList<AddressBean.AddressItemBean>?) {
        val addressName = list?.firstOrNull()?.name
        // Nothing opens if the fragment has no context, the list is null or empty, or that first
        // name is null.
        fragment.context?.let { context ->
            addressName?.let {
                AddressDetailActivity.start(context, it)
            }
        }
    }
}
