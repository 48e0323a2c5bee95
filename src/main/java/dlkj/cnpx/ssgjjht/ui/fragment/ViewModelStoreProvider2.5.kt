/*
 * Calls the producer on each request and returns that owner's ViewModelStore, and a
 * non-ViewModelStoreOwner fails the cast.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider2(
    private val ownerProducer: () -> Any
): () -> ViewModelStore {
    override operator fun invoke(
    ) = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
