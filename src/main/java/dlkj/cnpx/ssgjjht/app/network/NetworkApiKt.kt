/*
 * Lazily builds the global EarnApiService on NetworkApi's client for the configured base URL,
 * once, on first access, under a lock.
 */
@file:JvmName("NetworkApiKt")

package dlkj.cnpx.ssgjjht.app.network

import common.config.env.url.BaseUrlProvider
import dlkj.cnpx.ssgjjht.app.network.NetworkApi
import kotlin.LazyThreadSafetyMode

/**
 *  全局变量，用于调用接口
 */
val apiService: EarnApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.instance.getApi(
        EarnApiService::class.java,
        BaseUrlProvider.getBaseUrl()
    )
}
