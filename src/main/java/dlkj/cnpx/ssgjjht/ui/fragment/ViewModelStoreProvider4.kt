/*
 * Calls the producer on each invoke and returns its ViewModelStore; a result that is not a
 * ViewModelStoreOwner fails the cast.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider4(
    private val producer: () -> Any
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val owner = producer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
