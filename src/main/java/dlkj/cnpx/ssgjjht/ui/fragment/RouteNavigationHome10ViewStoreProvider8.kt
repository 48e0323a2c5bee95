/*
 * Looks up the ViewModelStore on each call by invoking the owner producer, so the owner is
 * resolved late.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RouteNavigationHome10ViewStoreProvider8(val ownerProducer: () -> ViewModelStoreOwner):
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
