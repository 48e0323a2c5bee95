/*
 * Turns an owner-producing function into a store-producing one, reading viewModelStore at call
 * time.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
