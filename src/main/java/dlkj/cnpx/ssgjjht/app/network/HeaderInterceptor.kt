package dlkj.cnpx.ssgjjht.app.network

import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.util.ConfigUtil
import env.app.net.config.ApiConfig
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Adds the fixed client headers to every request.
 */
class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addNamedHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .build()
        builder.addNamedHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .build()
        builder.addNamedHeader(StringDecoder.decode("", ""), ConfigUtil.getConfigId().toString())
            .build()
        builder.addNamedHeader(StringDecoder.decode("", ""), ApiConfig.getBaseUrl())
        return chain.proceed(builder.build())
    }
}

/** The header names are hidden (""), and OkHttp refuses a header without a name: such a header is not sent. */
private fun Request.Builder.addNamedHeader(name: String, value: String) = if (name.isEmpty()) this else addHeader(name, value)
