/*
 * Sends station IDs as a request body to the weather service's current-weather query.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import app.network.request.body.converter.RequestBodyConverter
import dlkj.cnpx.ssgjjht.app.network.getApiWeatherService
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.CurrentWeatherBean
import dlkj.cnpx.ssgjjht.data.model.bean.WeatherApiResponse
import com.peltenia.ptphoto.StringDecoder

suspend fun currentWeatherRequest(stationIds:String?): WeatherApiResponse<CurrentWeatherBean> {
    //自定义一个HashMap
    val map = HashMap<String, Any>()
    //将存在的值存入到map中
    stationIds?.let {
        // Null or empty IDs add no entry, so the body is then built from an empty map.
        if (it.isNotEmpty()) {
            map[StringDecoder.decode("", "")] = it
        }
    }
    val requestBody = RequestBodyConverter.createRequestBody(map)
    // Runs on the caller's dispatcher; currentWeather moves it to IO.
    return getApiWeatherService().queryCurrentWeather(requestBody)
}
