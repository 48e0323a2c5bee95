/*
 * Holds app-wide LiveData events for the screens. Several accessors return the same object, so
 * posting through any one name reaches observers registered under all the others.
 */
package dlkj.cnpx.ssgjjht.app

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * App-wide state and events (one instance, see [appViewModel]). The screens reach the same events
 * under several names: the station lists refresh when a collection changes; the city pages close
 * when a city is chosen.
 */
class AppViewModel : BaseViewModel() {

    /** A station or line was added to or removed from the collection. */
    private val collectChanged = EventLiveData<Boolean>()
    /** The current city changed. */
    private val cityChanged = EventLiveData<Boolean>()
    /** A city was chosen on the search page. */
    private val citySelected = EventLiveData<Boolean>()

    /** The title of the current city. */
    val cityTitle = EventLiveData<String>()
    /** The search history changed. */
    val historyUpdate = EventLiveData<Boolean>()
    /** The user's choice of personal recommendations. */
    val personalRecommend = MutableLiveData<Boolean>()
    /** The server said the login is no longer valid. */
    val tokenExpired = EventLiveData<Boolean>()

    /**
     * These properties and the functions below all return collectChanged. The property getters'
     * JVM names (getRefreshEvent, getRefreshStationEvent) differ from the same-named functions, so
     * both can exist.
     */
    val refreshEvent: EventLiveData<Boolean> get() = collectChanged
    val refreshStationEvent: EventLiveData<Boolean> get() = collectChanged

    /**
     * Seven function names plus two properties give nine ways to reach the one object.
     */
    fun collectChangedEvent() = collectChanged
    fun refreshEvent() = collectChanged
    fun refreshStationEvent() = collectChanged
    fun refreshStationListEvent() = collectChanged
    fun eventFlow() = collectChanged
    fun events() = collectChanged
    fun getAppEvents() = collectChanged

    /**
     * cityChanged and citySelected are separate objects: posting to one does not reach observers
     * of the other.
     */
    fun cityChangedEvent() = cityChanged
    fun cityChanged() = cityChanged

    fun citySelectedEvent() = citySelected
    fun finishCitySelect() = citySelected
}
