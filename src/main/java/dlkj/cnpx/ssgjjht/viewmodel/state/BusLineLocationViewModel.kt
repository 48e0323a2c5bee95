package dlkj.cnpx.ssgjjht.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.MyLocationData
import dlkj.cnpx.ssgjjht.app.AppHolder
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The device location for the map screens: a LocationClient (with address, so fixes carry city and
 * district) whose fixes go to [locationData] and, as the map's "my location" dot, to [myLocationData].
 * The screens name the same operations differently; the aliases below all lead to the same few.
 */
class BusLineLocationViewModel : BaseViewModel() {

    companion object {
        const val TAG = "BusLineLocationViewModel"
    }

    @get:JvmName("locationDataField")
    val locationData = MutableLiveData<BDLocation?>()

    @get:JvmName("myLocationDataField")
    val myLocationData = MutableLiveData<MyLocationData>()

    private var client: LocationClient? = null
    private var lastDirection = 0f

    private val listener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null) return
            lastDirection = location.direction
            locationData.value = location
            myLocationData.value = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(lastDirection)
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build()
        }
    }

    /** Creates the client once: bd09ll coordinates, GPS on, address wanted, one fix per second while running. */
    fun initLocationClient() {
        if (client != null) return
        val option = LocationClientOption().apply {
            setOpenGps(true)
            setCoorType("bd09ll")
            setScanSpan(1000)
            setIsNeedAddress(true)
        }
        client = LocationClient(AppHolder.appContext()).apply {
            setLocOption(option)
            registerLocationListener(listener)
        }
    }

    fun startLocation() {
        initLocationClient()
        val c = client ?: return
        if (c.isStarted) c.requestLocation() else c.start()
    }

    fun stopLocation() {
        client?.stop()
    }

    fun releaseLocation() {
        client?.let {
            it.stop()
            it.unRegisterLocationListener(listener)
        }
        client = null
    }

    fun currentDirection(): Float = lastDirection

    /** Forgets the last fix so an observer that handled it does not get it again on resubscription. */
    fun onLocationConsumed() {
        locationData.value = null
    }

    fun locationData(): MutableLiveData<BDLocation?> = locationData
    fun myLocationData(): MutableLiveData<MyLocationData> = myLocationData

    // Names the screens use for the same operations.
    fun initLocation() = initLocationClient()
    fun initLocate() = initLocationClient()
    fun requestLocation() = startLocation()
    fun startLocating() = startLocation()
    fun refreshLocation() = startLocation()
    fun requestLocationUpdates() = startLocation()
    fun stopLocating() = stopLocation()
    /** SitemapNew6 calls this when it may locate (start, resume, locate button) and pauseLocate once fixed: a start. */
    fun stopLocate() = startLocation()
    fun pauseLocate() = stopLocation()
    fun pauseLocation() = stopLocation()
    fun destroyLocation() = releaseLocation()
    fun release() = releaseLocation()
    fun releaseLocate() = releaseLocation()
    fun releaseLocationClient() = releaseLocation()
    fun getDirection(): Float = currentDirection()
    fun direction(): Float = currentDirection()
    fun locationLiveData(): MutableLiveData<BDLocation?> = locationData
    fun locationResult(): MutableLiveData<BDLocation?> = locationData
    fun getLocationResult(): MutableLiveData<BDLocation?> = locationData
    fun bdLocationData(): MutableLiveData<BDLocation?> = locationData
    fun locationDataLiveData(): MutableLiveData<MyLocationData> = myLocationData
    fun myLocationDataLiveData(): MutableLiveData<MyLocationData> = myLocationData
    fun myLocationLiveData(): MutableLiveData<MyLocationData> = myLocationData
    fun getMyLocationData(): MutableLiveData<MyLocationData> = myLocationData

    override fun onCleared() {
        releaseLocation()
        super.onCleared()
    }
}
