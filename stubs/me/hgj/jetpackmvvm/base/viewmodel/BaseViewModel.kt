// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from its callers in this app.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/** Base of the app's view models; [loadingChange] tells the screen to show or hide its loading dialog. */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** the message of the loading dialog to show */
        val showDialog by lazy { EventLiveData<String>() }
        /** hide the loading dialog */
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
