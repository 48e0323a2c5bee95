/*
 * Defers ViewModelStore lookup: each call runs the owner producer and returns that owner's store.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class RouteNavigationHome9ViewModelStoreProducer2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is resolved on every call, not captured once at construction.
        val viewModelStore = ownerProducer().viewModelStore

        return viewModelStore
    }
}
