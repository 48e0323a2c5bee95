/*
 * Opens AddressDetailActivity for the first address picked in the select-address dialog.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.data.model.AddressBean
import app.ui.activity.AddressDetailActivity
import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog

class AddressSelectCallbackImpl(
    private val fragment: RouteNavigationHome9Fragment
) : SelectAddressDialog.AddressSelectCallback {
    override fun onAddressSelected(selectedAddressList: List<AddressBean.AddressItemBean?>?) {
        val add = selectedAddressList?.firstOrNull()?.name
        // The launch is skipped when the fragment has no context, or when the list, its first item
        // or that item's name is null.
        fragment.context?.let { ctx -> AddressDetailActivity.start(ctx, add ?: return) }
    }
}
