/*
 * Moves the current-weather request onto the IO dispatcher so callers can invoke it from any
 * context.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.CurrentWeatherBean
import dlkj.cnpx.ssgjjht.data.model.bean.WeatherApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun currentWeather(stationIds:String?): WeatherApiResponse<CurrentWeatherBean> {
    // The result comes back to the caller's context unchanged.
    return withContext(Dispatchers.IO) {
       currentWeatherRequest(stationIds)
    }
}
