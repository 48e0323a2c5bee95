@file:JvmName("WeatherNetworkApiKt")

package dlkj.cnpx.ssgjjht.app.network

import com.peltenia.ptphoto.StringDecoder
import kotlin.LazyThreadSafetyMode

val apiWeatherService: EarnApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    WeatherNetworkApi.instance.getApi(
        EarnApiService::class.java,
        StringDecoder.decode("", "")
    )
}
