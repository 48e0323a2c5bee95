/*
 * Configures a second API client like NetworkApi, with the same 10 MB cache, persistent cookies,
 * timeouts and Gson converter. It differs in two ways: SignInterceptor is built with a string
 * argument, and ErrorInterceptor is always added instead of the debug-dependent encryption step.
 * One lazily created shared instance is exposed through the companion.
 */
package dlkj.cnpx.ssgjjht.app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.peltenia.ptphoto.StringDecoder
import common.util.json.gson.GsonProvider
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

class WeatherNetworkApi : BaseNetworkApi() {
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // The cache directory is named by a decoded string under the app cache dir and is capped
        // at 10 MB.
        builder.cache(Cache(File(appContext.cacheDir, StringDecoder.decode("", "")), 10 * 1024 * 1024))
            .cookieJar(cookieJar)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(CacheInterceptor())
            .addInterceptor(TokenOutInterceptor())
            .addInterceptor(SignInterceptor(StringDecoder.decode("", "")))

        // Added in every build mode, after signing and before logging, so the logger runs last
        // among these interceptors.
        builder.addInterceptor(ErrorInterceptor())
        builder.addInterceptor(LogInterceptor())
        //设置超时
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //设置Json 解析器
        builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonProvider.provideGson()
            )
        )
        return builder
    }

    companion object {
        val instance: WeatherNetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WeatherNetworkApi() }
    }

}
