/*
 * Opens AddressDetailActivity with the name of the first selected address. It opens nothing for a
 * null or empty list, a null first item or name, or a fragment with no context.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import app.ui.activity.AddressDetailActivity
import dlkj.cnpx.ssgjjht.data.model.AddressBean
import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog

class AddressSelectCallback(private val fragment: RouteNavigationHome7Fragment) :
    SelectAddressDialog.AddressSelectCallback {
    override fun onAddressSelected(beans: List<AddressBean.AddressItemBean?>?) {
        val name = beans?.getOrNull(0)?.name
        val context = fragment.context ?: return
        if (name != null) AddressDetailActivity.start(context, name)
    }
}
