/*
 * Defers owner lookup: every call runs the producer and returns the resulting owner's
 * ViewModelStore.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RouteNavigationHome11ViewStoreProvider6(val ownerProducer: () -> ViewModelStoreOwner):
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
