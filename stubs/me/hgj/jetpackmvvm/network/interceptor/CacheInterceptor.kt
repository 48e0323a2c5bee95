// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from its callers in this app.
package me.hgj.jetpackmvvm.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import me.hgj.jetpackmvvm.base.appContext
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/** Without a network, answers from the HTTP cache (up to [day] days old); with one, always asks the server. */
class CacheInterceptor(var day: Int = 7) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val online = isOnline()
        if (!online) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        val response = chain.proceed(request)
        return if (online) {
            response.newBuilder().removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=0").build()
        } else {
            response.newBuilder().removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=${day * 24 * 60 * 60}").build()
        }
    }

    private fun isOnline(): Boolean = try {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        cm.activeNetworkInfo?.isConnected == true
    } catch (e: Exception) {
        true
    }
}
