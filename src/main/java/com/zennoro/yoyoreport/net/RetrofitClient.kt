package com.zennoro.yoyoreport.net

import common.config.env.url.BaseUrlProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The report server's Retrofit client; like every other host it is the base-URL setting (decision 6). */
object RetrofitClient {
    val retrofit: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(BaseUrlProvider.getBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(LoggingInterceptor())
            .build()
    }
}
