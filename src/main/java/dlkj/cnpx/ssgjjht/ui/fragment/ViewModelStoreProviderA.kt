package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves a ViewModelStore lazily: each call runs the owner producer again and returns that
 * owner's store.
 */
class ViewModelStoreProviderA(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
