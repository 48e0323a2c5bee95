/*
 * Loads the service config from the backend on demand and exposes event LiveData that the feedback
 * page observes to react to taps.
 */
package dlkj.cnpx.ssgjjht.viewmodel.state

import androidx.lifecycle.MutableLiveData
import dlkj.cnpx.ssgjjht.data.model.bean.ServiceConfigBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/** State of the feedback page: the customer-service config and the events its layout raises. */
class ComplaintViewModel : BaseViewModel() {

    /** The customer-service config (feedback switch, WeChat/QQ contacts) from the backend. */
    @get:JvmName("serviceConfigData")
    val serviceConfig = MutableLiveData<ServiceConfigBean>()

    /** Raised when the customer-service entry is tapped: the page shows its contacts dialog. */
    val serviceDialogEvent = MutableLiveData<Any>()

    /** Other taps the layout binds (none handled yet). */
    @get:JvmName("uiEventData")
    val uiEvent = MutableLiveData<Any?>()

    /**
     * This function takes the getServiceConfig name, which is why the property's getter is renamed
     * on the JVM; getUiEvent does the same for uiEvent.
     */
    fun getServiceConfig(): MutableLiveData<ServiceConfigBean> = serviceConfig

    fun getUiEvent(): MutableLiveData<Any?> = uiEvent

    fun loadServiceConfig() {
        // Written in full because inside this class a bare getServiceConfig() would call the
        // member function above.
        request({ dlkj.cnpx.ssgjjht.data.repository.request.getServiceConfig() }, { serviceConfig.value = it })
    }

    fun showServiceDialog() {
        // LiveData notifies on every assignment, even of the same Unit, so each tap raises the
        // event again.
        serviceDialogEvent.value = Unit
    }
}
