/*
 * Holds one shared instance that maps weather codes to names and drawable icons and remembers the
 * last code shown. Names come from a fixed map and icons from code ranges.
 */
package app.utils

import com.xzy.ssgjjht.R

/**
 * Names and icons of the weather phenomena by their national code (0 sunny, 1 cloudy, 2 overcast,
 * 3-12 and 19, 21-25 rain, 13-17 and 26-28 snow, 18 and 32, 49, 53-58 fog and haze, 20 and 29-31 dust),
 * and the last code the home showed.
 */
class WeatherHelper private constructor() {

    var weatherIndex: Int? = null

    private val names = mapOf(
        0 to "晴", 1 to "多云", 2 to "阴", 3 to "阵雨", 4 to "雷阵雨", 5 to "雷阵雨伴有冰雹", 6 to "雨夹雪",
        7 to "小雨", 8 to "中雨", 9 to "大雨", 10 to "暴雨", 11 to "大暴雨", 12 to "特大暴雨", 13 to "阵雪",
        14 to "小雪", 15 to "中雪", 16 to "大雪", 17 to "暴雪", 18 to "雾", 19 to "冻雨", 20 to "沙尘暴",
        21 to "小到中雨", 22 to "中到大雨", 23 to "大到暴雨", 24 to "暴雨到大暴雨", 25 to "大暴雨到特大暴雨",
        26 to "小到中雪", 27 to "中到大雪", 28 to "大到暴雪", 29 to "浮尘", 30 to "扬沙", 31 to "强沙尘暴",
        32 to "浓雾", 49 to "强浓雾", 53 to "霾", 54 to "中度霾", 55 to "重度霾", 56 to "严重霾",
        57 to "大雾", 58 to "特强浓雾"
    )

    /**
     * A null or unlisted code, such as 33, gives "".
     */
    fun getWeatherText(index: Int?): String = names[index] ?: ""

    fun weatherText(index: Int?): String = getWeatherText(index)

    /**
     * Branches are tried in order. Any other code, including null and unlisted ones such as 40,
     * falls to the fog icon, so the fog and haze codes need no branch of their own.
     */
    fun getWeatherIcon(index: Int?): Int = when (index) {
        0 -> R.drawable.ic_weather_sunny
        1, 2 -> R.drawable.ic_weather_cloudy
        in 3..12, 19, in 21..25 -> R.drawable.ic_weather_rain
        in 13..17, in 26..28 -> R.drawable.ic_weather_snow
        20, in 29..31 -> R.drawable.ic_weather_dust
        else -> R.drawable.ic_weather_fog
    }

    fun updateWeather(index: Int?) {
        weatherIndex = index
    }

    companion object {
        /**
         * Created on first use; all three getters return this same instance.
         */
        private val helper by lazy { WeatherHelper() }

        @JvmStatic
        fun getInstance(): WeatherHelper = helper

        @JvmStatic
        fun getInstanceLazy(): WeatherHelper = helper

        @JvmStatic
        fun instance(): WeatherHelper = helper
    }
}
