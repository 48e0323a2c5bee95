package dlkj.cnpx.ssgjjht.app.network

import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.util.ConfigUtil
import env.app.net.config.ApiConfig
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Adds the fixed client headers to every request.
 */
class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .build()
        builder.addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .build()
        builder.addHeader(StringDecoder.decode("", ""), ConfigUtil.getConfigId().toString())
            .build()
        builder.addHeader(StringDecoder.decode("", ""), ApiConfig.getBaseUrl())
        return chain.proceed(builder.build())
    }
}
