/*
 * Serializable wrapper around a nullable list of CurrentWeatherInfo station records.
 */
package dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean

import java.io.Serializable
import java.util.ArrayList

class CurrentWeatherBean(weatherInfos:ArrayList<CurrentWeatherInfo>?): Serializable {
    var weatherInfos:ArrayList<CurrentWeatherInfo>? = weatherInfos

}
