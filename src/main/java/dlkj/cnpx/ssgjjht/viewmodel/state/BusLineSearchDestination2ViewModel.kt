/*
 * Holds the search kind and the history kind as two LiveData of plain ints. Each change method
 * assigns only a value that differs from the current one, so choosing the same kind again does not
 * wake the observers a second time.
 */
package dlkj.cnpx.ssgjjht.viewmodel.state

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** Which kind of search (place, route, station) and which kind of history the search screen shows. */
class BusLineSearchDestination2ViewModel : BaseViewModel() {

    val searchTypeLiveData = MutableLiveData<Int>()
    val historyTypeLiveData = MutableLiveData<Int>()

    fun changeSearchType(type: Int) {
        if (searchTypeLiveData.value != type) searchTypeLiveData.value = type
    }

    fun changeHistoryType(type: Int) {
        if (historyTypeLiveData.value != type) historyTypeLiveData.value = type
    }
}
