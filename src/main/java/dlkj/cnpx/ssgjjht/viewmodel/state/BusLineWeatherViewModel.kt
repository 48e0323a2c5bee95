/*
 * Fetches the current weather for a place code through the framework's request helper. Callers may
 * observe the LiveData, pass callbacks, or do both. Every alias below leads to the same request
 * and the same LiveData.
 */
package dlkj.cnpx.ssgjjht.viewmodel.state

import androidx.lifecycle.MutableLiveData
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.CurrentWeatherBean
import dlkj.cnpx.ssgjjht.data.repository.request.currentWeather as weatherOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

/** The current weather of the map homes: asked for a place's code, kept in [currentWeatherResult]. */
class BusLineWeatherViewModel : BaseViewModel() {

    val currentWeatherResult = MutableLiveData<CurrentWeatherBean>()

    /** Asks the weather service for [code] (the city's or district's code). */
    fun requestWeather(
        code: String,
        success: (CurrentWeatherBean) -> Unit = {},
        error: (AppException) -> Unit = {}
    ) {
        // On success the LiveData is set before the callback runs, so the callback already sees it
        // updated. On failure the error goes only to the callback, and the last weather stays in
        // place.
        request({ weatherOf(code) }, {
            currentWeatherResult.value = it
            success(it)
        }, error)
    }

    /**
     * Same request as requestWeather, under other names.
     */
    fun getCurrentWeather(code: String, success: (CurrentWeatherBean) -> Unit, error: (AppException) -> Unit) =
        requestWeather(code, success, error)

    fun fetchWeather(code: String, success: (CurrentWeatherBean) -> Unit, error: (AppException) -> Unit) =
        requestWeather(code, success, error)

    fun requestCurrentWeather(code: String, success: (CurrentWeatherBean) -> Unit, error: (AppException) -> Unit) =
        requestWeather(code, success, error)

    fun getCurrentWeather(): MutableLiveData<CurrentWeatherBean> = currentWeatherResult
    fun currentWeather(): MutableLiveData<CurrentWeatherBean> = currentWeatherResult
    fun weatherLiveData(): MutableLiveData<CurrentWeatherBean> = currentWeatherResult
    fun weatherResult(): MutableLiveData<CurrentWeatherBean> = currentWeatherResult
}
