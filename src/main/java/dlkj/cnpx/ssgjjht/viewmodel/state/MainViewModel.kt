/*
 * Holds only requestedTab, which has no value until something sets it.
 */
package dlkj.cnpx.ssgjjht.viewmodel.state

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The view model of the plain tip and account screens (they keep no state of their own) and of the
 *  home, where [requestedTab] is the tab (1-8) an intent asks for. */
class MainViewModel : BaseViewModel() {
    val requestedTab = MutableLiveData<Int>()
}
