/*
 * Builds Retrofit instances on one OkHttp client setup: a 50 MB disk cache, an interceptor that
 * logs each request and its full response, and fixed timeouts. getDefaultRetrofit and getRetrofit
 * each take the class lock and call getOrCreate. getOrCreate builds a new instance only when the
 * one passed in is null, and the caller stores the result in its own static field. A second
 * interceptor, which rewrites cache headers, is held in a static field.
 */
package app.commonfunction.antifraud;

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
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

  /**
   * Read once when the class initializes, so later calls always use this value.
   */
  public static final String baseUrl = BaseUrlProvider.getBaseUrl();
  /**
   * Both fields are volatile and written only while holding the ApiClient.class lock.
   */
  private static volatile Retrofit defaultRetrofit;
  private static volatile Retrofit customRetrofit;

  @NonNull public static Retrofit getDefaultRetrofit() {
    synchronized (ApiClient.class) {
      defaultRetrofit = getOrCreate(defaultRetrofit, baseUrl);
    }
    return defaultRetrofit;
  }

  @NonNull public static Retrofit getRetrofit(String baseUrl) {
    synchronized (ApiClient.class) {
      customRetrofit = getOrCreate(customRetrofit, baseUrl);
    }
    return customRetrofit;
  }

  /**
   * Returns the given instance unchanged when it is non-null. Assigning the parameter does not
   * update the caller's field, so callers must store the return value.
   */
  @NonNull public static Retrofit getOrCreate(Retrofit retrofit, String baseUrl) {
    if (retrofit == null) {
      synchronized (ApiClient.class) {
        if (retrofit == null) {
          File cacheDirectory = new File(AppHolder.instance.getApplicationContext().getCacheDir(), StringDecoder.decode("", ""));

          // 50 * 1024 * 1024 = 52,428,800 bytes; OkHttp evicts entries once the cache grows past
          // this.
          int maxCacheSize = 50 * 1024 * 1024; //50M
          Cache cache = new Cache(cacheDirectory, maxCacheSize);

          OkHttpClient.Builder builder = new OkHttpClient.Builder()
              .cache(cache)
              .addInterceptor(chain -> { // 日志拦截器
                Request request = chain.request();
                request.newBuilder().addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                log(StringDecoder.decode("", "") + request.url());
                RequestBody body = request.body();
                if (body != null) {
                  log(StringDecoder.decode("", "") + request.body().toString());
                }
                // Time only the network call. For example, 1,500,000,000 ns between t1 and t2 logs
                // as 1500 ms.
                long t1 = System.nanoTime();
                Response response = null;
                try {
                  response = chain.proceed(request);
                } catch (Exception e) {
                  // Rethrown so the failure reaches the Retrofit caller; nothing after this point
                  // is logged for that call.
                  throw e;
                }
                long t2 = System.nanoTime();

                long millis = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
                log(StringDecoder.decode("", "") + millis + StringDecoder.decode("", ""));

                log(StringDecoder.decode("", ""));
                Headers headers = response.headers();
                if (headers != null) {
                  log(headers.toString());
                }
                ResponseBody body2 = response.body();
                //把依然可读的Response对象返回就行了，类型是Response
                BufferedSource source = body2.source();
                // Pulls the whole body into memory so it can be logged. Reading a clone of the
                // buffer leaves the original unread, so the converter still gets the full body.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                log(StringDecoder.decode("", "") + buffer.clone().readString(Charset.forName(StringDecoder.decode("", ""))));
                return response;
              });
          // 设置连接超时，读取超时，写入超时
          builder.connectTimeout(30, TimeUnit.SECONDS)
              .readTimeout(15, TimeUnit.SECONDS)
              .writeTimeout(15, TimeUnit.SECONDS)
              .retryOnConnectionFailure(true);

          // The Gson converter maps JSON bodies to beans, and the RxJava2 adapter lets service
          // methods return RxJava types.
          retrofit = new Retrofit.Builder().baseUrl(baseUrl)
              .client(builder.build())
              .addConverterFactory(GsonConverterFactory.create())
              .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
              .build();
        }
      }
    }
    return retrofit;
  }

  /**
   * Every log line in this class goes out at error level.
   */
  private static void log(String s) {
    YLog.e(s);
  }

  /**
   * When online, proceeds and rewrites the response headers. When offline, FORCE_CACHE makes
   * OkHttp answer only from the disk cache and return a 504 if nothing is cached.
   */
  private static final Interceptor cacheInterceptor = chain -> {
    Request request = chain.request();
    if (NetworkUtils.isConnected()) {
      /*
       *     cacheControl        响应http缓存
       *     noCache
       *     noStore
       *     maxAge
       *     maxStale
       *     minFresh
       *     onlyIfCached
       *     noTransform
       *     immutable
       */
      Response originalResponse = chain.proceed(request);
      // Falls back to an empty string so the header value is never null.
      String cacheControl = request.cacheControl() != null ? request.cacheControl().toString() : "";
      return originalResponse.newBuilder().header(StringDecoder.decode("", ""), cacheControl)
          .removeHeader(StringDecoder.decode("", ""))
          .build();
    } else {
      request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
      Response originalResponse = chain.proceed(request);
      return originalResponse.newBuilder()
          .header(StringDecoder.decode("", ""), StringDecoder.decode("", "") + "")
          .removeHeader(StringDecoder.decode("", ""))
          .build();
    }
  };
}
