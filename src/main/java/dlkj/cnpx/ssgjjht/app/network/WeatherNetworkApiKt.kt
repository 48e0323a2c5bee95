/*
 * Lazily builds the global EarnApiService on WeatherNetworkApi's client, using the same base URL
 * provider as apiService, once, under a lock.
 */
@file:JvmName("WeatherNetworkApiKt")

package dlkj.cnpx.ssgjjht.app.network

import common.config.env.url.BaseUrlProvider
import kotlin.LazyThreadSafetyMode

val apiWeatherService: EarnApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    WeatherNetworkApi.instance.getApi(
        EarnApiService::class.java,
        BaseUrlProvider.getBaseUrl()
    )
}
