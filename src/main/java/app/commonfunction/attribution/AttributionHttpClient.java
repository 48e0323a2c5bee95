/*
 * Builds the Retrofit instance used for the attribution calls and keeps it in a static field for
 * reuse. getRetrofit holds the class lock while it passes the current instance to provideRetrofit,
 * which builds a new client only when that instance is null. The client has a disk cache, fixed
 * timeouts, and an interceptor that logs each request, its elapsed time, the response headers and
 * the full response body. A separate interceptor defines a cache policy for requests made while
 * offline.
 */
package app.commonfunction.attribution;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import common.config.env.url.BaseUrlProvider;

import dlkj.cnpx.ssgjjht.app.AppHolder;

import java.io.File;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AttributionHttpClient {
    private static volatile Retrofit retrofit;

    /**
     * Read once when the class is initialized, so base URL changes made later do not reach this
     * client.
     */
    public static final String baseUrl = BaseUrlProvider.getBaseUrl();

    private static void logError(String msg) {
        YLog.e(msg);
    }

    @NonNull
    public static Retrofit getRetrofit() {
        // Holding the class lock around both the check and the assignment means concurrent first
        // calls share one instance instead of each building its own.
        synchronized (AttributionHttpClient.class) {
            // If the static field is already set, provideRetrofit returns it unchanged, so the
            // field is built only once.
            retrofit = provideRetrofit(retrofit, baseUrl);
        }
        return retrofit;
    }

    /**
     * 取得 Retrofit Instance
     */
    @NonNull
    public static Retrofit provideRetrofit(Retrofit paramPtRetrofit, String baseUrl) {
        //建立 client
        if (paramPtRetrofit == null) {
            synchronized (AttributionHttpClient.class) {
                if (paramPtRetrofit == null) {
                    // Disk cache of 50 * 1024 * 1024 = 52,428,800 bytes, kept in a subfolder of
                    // the app cache directory.
                    final Cache cache = new Cache(
                            new File(AppHolder.instance.getCacheDir(), StringDecoder.a("", "")), 50 * 1024 * 1024);

                    final OkHttpClient.Builder okHttpClienttBuilder =
                            new OkHttpClient.Builder()
                                    .cache(cache)
                                    .addInterceptor(chain -> {  // 寫log
                                        Request request = chain.request();

                                        request.newBuilder().addHeader(StringDecoder.a("", ""),
                                                        StringDecoder.a("", ""));

                                        // All request and response details go through logError, so
                                        // they appear at error level.
                                        logError(StringDecoder.a("", "")
                                                + request.url());
                                        if (request.body() != null) {
                                            logError(StringDecoder.a("", "")
                                                    + request.body().toString());
                                        }

                                        // try the request
                                        long t1 = System.nanoTime();
                                        Response response;

                                        try {
                                            // This is the point where the request goes out;
                                            // everything after it sees only the response.
                                            response = chain.proceed(request);
                                        } catch (Exception e) {
                                            throw e;
                                        }

                                        long t2 = System.nanoTime();

                                        // toMillis truncates: for example, 1,999,999 ns of elapsed
                                        // time is logged as 1 ms.
                                        long dt = TimeUnit.NANOSECONDS.toMillis(t2 - t1);

                                        logError(StringDecoder.a("", "")
                                                + dt + StringDecoder.a("", ""));

                                        logError(StringDecoder.a("", ""));

                                        Headers headers = response.headers();

                                        if (headers != null) {
                                            logError(headers.toString());
                                        }

                                        BufferedSource source = response.body().source();
                                        // Asking for Long.MAX_VALUE bytes makes the source load
                                        // the whole body into memory before it is logged.
                                        source.request(Long.MAX_VALUE); // Buffer the entire body.

                                        Buffer buffer = source.buffer();

                                        // Reading from a clone leaves the original buffer full, so
                                        // the converter later still receives the complete body.
                                        String bodyString =  buffer.clone().readString(Charset.forName(StringDecoder.a("", "")));

                                        logError(StringDecoder.a("", "")
                                                + bodyString);

                                        return response;
                                    });

                    // Connect waits up to 30 s, reads and writes up to 15 s each, and OkHttp may
                    // retry after a connection failure.
                    okHttpClienttBuilder
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true);

                    //建立 Retrofit
                    paramPtRetrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .client(okHttpClienttBuilder.build())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }

        // Returns the parameter, either as passed in or as newly built; the static field is set
        // only by getRetrofit.
        return paramPtRetrofit;
    }

    /**
     * Offline-first cache interceptor: without a network connection the
     * request is forced to be answered from the cache.
     */
    private static final Interceptor cacheInterceptor = chain -> {
        Request request = chain.request();
        // Network state is checked once per request, and the same value picks both the request
        // policy and the response headers.
        boolean isNetworkAvailable = NetworkUtils.isConnected();

        if (!isNetworkAvailable) {
            // With FORCE_CACHE, OkHttp answers only from the cache and returns a 504 response when
            // nothing is cached.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }

        Response response = chain.proceed(request);

        /*
         * With a network, the request's cache control is copied to the
         * response; without one, fixed cache headers are set.
         */

        if (isNetworkAvailable) {
            String cacheControl =
                    request.cacheControl() != null ? request.cacheControl().toString() : "";
            // When online, one header gets the request's cache control text and another header is
            // removed.
            response = response.newBuilder().header(StringDecoder.a("", ""), cacheControl)
                    .removeHeader(StringDecoder.a("", "")).build();
        } else {
            // When offline, the same header is set to a fixed value and the same header is
            // removed.
            response = response.newBuilder()
                    .header(StringDecoder.a("", ""),
                            StringDecoder.a("", "") + "")
                    .removeHeader(StringDecoder.a("", "")).build();
        }

        return response;
    };
}
