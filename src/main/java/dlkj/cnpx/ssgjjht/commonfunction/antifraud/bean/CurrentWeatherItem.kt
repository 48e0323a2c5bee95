/*
 * Holds one weather observation as nullable strings. getCloudRateStr turns the cloud fraction into
 * a whole-number percentage for display.
 */
package dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean

import java.io.Serializable

/**
 * 当前天气实况
 */
class CurrentWeatherItem (var weatherIndex: String? = null,
                          var weather:String?=null,
                          var temperature: String? = null,
                          var windPower: String? = null,
                          var windDirection: String? = null,
                          var windSpeed: String? = null,
                          var windDirectionDegree: String? = null,
                          var humidity: String? = null,
                          var airPressure: String?=null,
                          var precipitation: String? = null,
                          var visibility: String? = null,
                          var cloudRate: String? = null,
                          var realFeel: String? = null,
                          var uvi: String? = null,
                          var sunriseSunset: String? = null,
                          var forecastTime: String? = null,

): Serializable {
    /**
     * Parses cloudRate as a Double, multiplies it by 100, truncates the result and appends "%", so
     * "0.456" becomes 45.6 and then "45%". If the value is null, it returns null. If the text is
     * not numeric, it prints the stack trace and returns the raw text.
     */
    fun getCloudRateStr():String?{
        try {
            if (cloudRate!=null){
                return (cloudRate!!.toDouble()*100).toInt().toString()+"%"
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return  cloudRate
    }
}
