/*
 * Moves a request whose method matches the first decoded name onto the baseUrl given at
 * construction and replaces its query with a parameter string from buildSignedParams. Every
 * request is passed on without the response being touched. buildSignedParams gathers app, build,
 * device and preference values into a map and orders them by key through a TreeMap. It joins them
 * into one string, appends the original encoded query and stores the result in SpHelper before
 * returning it. Failures are logged and rethrown as IOException.
 */
package dlkj.cnpx.ssgjjht.app.network

import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.elvetor.ad.utils.XSystemUtil
import com.vallaria.common.constant.BaseConstant
import com.vallaria.common.utils.TypeUtils
import com.vallaria.common.utils.YLog
import com.yy.common.safe.XiaobaiSaveSpUtils
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.util.AppInfo
import dlkj.cnpx.ssgjjht.app.util.AppInfoUtil
import dlkj.cnpx.ssgjjht.app.util.EnvUtil
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import app.commonfunction.antifraud.DeviceFingerprint
import app.utils.AdConfigManager
import app.utils.ChannelFlags
import env.app.net.config.ApiConfig
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import java.io.IOException
import java.util.HashMap
import java.util.TreeMap
import java.util.UUID

/**
 * Moves GET requests onto [baseUrl] and replaces their query with the sorted
 * device and app parameters followed by the original query.
 */
class SignInterceptor (private var baseUrl: String = ApiConfig.getBaseUrl()) : Interceptor{

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try{
            StringDecoder.decode("", "")
            var request = chain.request()
            val getBoolean = TypeUtils.getBoolean(request.header(StringDecoder.decode("", "")))
            val parse = StringDecoder.decode("", "").toMediaTypeOrNull()
            val method =  request.method
            if (method == StringDecoder.decode("", "")) {
                val url =  request.url
                val newBuilder = request.newBuilder()
                // Server time is divided by 1000 with integer division, which truncates: 12345678
                // gives "12345".
                val signParams = buildSignedParams(url.encodedQuery, (AdConfigManager.getServerTime() / 1000).toString())
                YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + url.encodedPath)
                // baseUrl is the constructor argument. Its default is read from ApiConfig once,
                // when the interceptor is created, so later changes there do not reach this URL.
                val builderUrl = baseUrl + url.encodedPath + StringDecoder.decode("", "") + signParams
                request = newBuilder.url(builderUrl).build()
                val builder = newBuilder.build()
                YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + request.url.query)
            } else if (method == StringDecoder.decode("", "")) {

            }

            // The response is returned as received; only the request is altered.
            val fixedResponse = chain.proceed(request)
            return fixedResponse
        } catch (localThrowable: Throwable) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + localThrowable.message)
            // Non-IO failures are wrapped so that only IOException leaves intercept. This includes
            // a null from SpHelper.getString hitting the !! in buildSignedParams.
            throw localThrowable as? IOException ?: IOException(localThrowable)
        }
    }

    /**
     * Collects the request parameters, joins them in key order as key/value pairs
     * and appends [query] when it is not empty. The result is also stored in preferences.
     */
    private fun buildSignedParams(query: String?, timestamap: String) : String {

        // A HashMap keeps the last value put for a key, so if two decoded keys are equal the later
        // assignment wins. Ordering is applied only later, by the TreeMap.
        val paramsMap = HashMap<String, String>()
        // Debug builds put two more fixed pairs; both branches then set the app identifier and
        // version.
        if (BaseConstant.isDebugMode()) {
            paramsMap[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
            paramsMap[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
            paramsMap[StringDecoder.decode("", "")] =
                AppInfo.getAppIdentifier()
            paramsMap[StringDecoder.decode("", "")] =
                AppInfo.getAppVersion()
        } else {
            paramsMap[StringDecoder.decode("", "")] =
                AppInfo.getAppIdentifier()
            paramsMap[StringDecoder.decode("", "")] =
                AppInfo.getAppVersion()
        }
        paramsMap[StringDecoder.decode("", "")] = timestamap
        paramsMap[StringDecoder.decode("", "")] =
            com.blankj.utilcode.util.AppUtils.getAppVersionName()
        paramsMap[StringDecoder.decode("", "")] =
            DeviceFingerprint.getCachedValue().toString()
        paramsMap[StringDecoder.decode("", "")] = Build.VERSION.SDK_INT.toString()
        paramsMap[StringDecoder.decode("", "")] = Build.MODEL
        paramsMap[StringDecoder.decode("", "")] = Build.BRAND
        paramsMap[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
        paramsMap[StringDecoder.decode("", "")] = AppHolder.getInstance().getOAID()
        paramsMap[StringDecoder.decode("", "")] = XSystemUtil.getAndroidId(
            AppHolder.getInstance().getApplicationContext()
        )
        paramsMap[StringDecoder.decode("", "")] = XSystemUtil.getIMEI(
            AppHolder.getInstance().getApplicationContext()
        )
        paramsMap[StringDecoder.decode("", "")] =
            ChannelFlags.getChannelType().toString()
        paramsMap[StringDecoder.decode("", "")] =
            ChannelFlags.getBuildNumber().toString()
        // A new random UUID is generated on every call, with a decoded substring removed from its
        // text.
        paramsMap[StringDecoder.decode("", "")] =
            UUID.randomUUID().toString().replace(StringDecoder.decode("", ""), "")
        paramsMap[StringDecoder.decode("", "")] =
            if (SpHelper.getBoolean(StringDecoder.decode("", ""))) StringDecoder.decode(
                "",
                ""
            ) else StringDecoder.decode("", "")
        paramsMap[StringDecoder.decode("", "")] = if (EnvUtil.isDeviceEnvFlagged(
                AppHolder.getInstance().getApplicationContext()
            )
        ) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        paramsMap[StringDecoder.decode("", "")] = if (EnvUtil.isAppEnvFlagged(
                AppHolder.getInstance().getApplicationContext()
            )
        ) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        // The attribute source is added only when it is positive; zero or a negative value leaves
        // the key out of the string entirely.
        if (AdConfigManager.getInstance()
                .getAttributeSource() > 0
        ) {
            paramsMap[StringDecoder.decode("", "")] =
                AdConfigManager.getInstance()
                    .getAttributeSource().toString()
        }
        paramsMap[StringDecoder.decode("", "")] = if (AppInfoUtil.isAppFlagEnabled()) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        paramsMap[StringDecoder.decode("", "")] =
            if (AppInfoUtil.isAppFeatureEnabled()) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        // A nonzero saved value is sent as a number; zero falls back to a fixed decoded value
        // under the same key.
        if (XiaobaiSaveSpUtils.getInstance().getSavedValue() != 0) {
            paramsMap[StringDecoder.decode("", "")] = XiaobaiSaveSpUtils.getInstance().getSavedValue().toString()

        } else {
            paramsMap[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
        }
        // The default is an empty string, but the !! still throws if getString returns null.
        val paramsAB = SpHelper.getString(StringDecoder.decode("", ""), "")!!
        paramsMap[StringDecoder.decode("", "")] = paramsAB

        // TreeMap sorts keys by String.compareTo, which is case sensitive and compares UTF-16 code
        // units, so uppercase keys come before lowercase ones.
        val sortedParams = TreeMap<String, String>(paramsMap)
        val entrySet = sortedParams.entries
        val baseStringBuffer = StringBuilder()
        for (item in entrySet) {
            val key = item.key
            val value = item.value
            if (key != null){
                // Each entry becomes key, separator, value, terminator. For entries {b=2, a=1} the
                // text is a, separator, 1, terminator, then b, separator, 2, terminator. Values
                // are appended without any encoding.
                baseStringBuffer.append(key).append(StringDecoder.decode("", "")).append(value).append(StringDecoder.decode("", ""))
            }
        }

        var signParams = ""
        // TextUtils.isEmpty is true for null and for "", so a request without a query gets only
        // the joined parameters; otherwise the encoded query follows the last terminator.
        signParams = if (TextUtils.isEmpty(query)) {
            baseStringBuffer.toString()
        } else {
            baseStringBuffer.toString() + query
        }

        // Each call overwrites the stored string, so preferences hold the parameters of the most
        // recent request.
        SpHelper.putString(StringDecoder.decode("", ""), signParams)
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + signParams)

        return signParams
    }
}
