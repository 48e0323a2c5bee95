/*
 * Wraps the ThinkingData SDK in a singleton that blocks event and property calls until init has
 * run. init builds a TDConfig, turning on debug mode only if setDebugMode(true) ran earlier. It
 * then marks the SDK ready and registers the app's package name as a super property. Until that
 * flag is set, track, setSuperProperties and userSet log and return early. After it, they catch
 * SDK exceptions and log them instead of throwing, and userSet keeps a per-key cache so unchanged
 * user properties are not sent again.
 */
package app.analytics

import android.content.Context
import android.text.TextUtils
import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDConfig
import org.json.JSONObject

object AnalyticsUtils {
    private val TAG = "AnalyticsUtils"

    /**
     * Set only after TDAnalytics.init returns without throwing, and never reset, so a failed init
     * keeps every later call a logged no-op.
     */
    private var sdkInitialized = false
    private var debugEnabled = false

    // 缓存已设置的用户属性，避免重复设置相同的值
    private val userPropertyCache = HashMap<String, Any>()

    fun init(context: Context, appId: String, serverUrl: String) {
        Logger.log(TAG, "init appId = $appId")
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(serverUrl)) {
            Logger.log(TAG, "init but appId or serverUrl is null")
            return
        }
        val time = System.currentTimeMillis()
        try {
            // 初始化
            val config = TDConfig.getInstance(context, appId, serverUrl)
            // debugEnabled is read only here, so setDebugMode must be called before init to affect
            // the SDK.
            if (debugEnabled) {
                config.setMode(TDConfig.ModeEnum.DEBUG)
            }
            TDAnalytics.init(config)
            sdkInitialized = true

            try {
                val json = JSONObject()
                json.put("pkg_name", context.packageName)
                // This must come after sdkInitialized is set, because setSuperProperties returns
                // early while the flag is false.
                setSuperProperties(json)
            } catch (e: Throwable) {
                Logger.error(TAG, "setSuperProperties Exception: $e")
            }
            Logger.log(TAG, "init end useTime = ${System.currentTimeMillis() - time}")
        } catch (e: Throwable) {
            Logger.error(TAG, "init Exception: $e")
        }
    }

    fun setDebugMode(enabled: Boolean) {
        debugEnabled = enabled
    }

    fun setLogEnabled(enabled: Boolean) {
        Logger.setEnabled(enabled)
    }

    /**
     * Super properties are handed to the SDK and not cached here.
     */
    fun setSuperProperties(superProperties: JSONObject) {
        if (!sdkInitialized) {
            Logger.log(TAG, "setSuperProperties not init sdk")
            return
        }
        try {
            TDAnalytics.setSuperProperties(superProperties)
            Logger.log(TAG, "setSuperProperties superProperties = $superProperties")
        } catch (e: Exception) {
            Logger.error(TAG, "setSuperProperties Exception: $e")
        }

    }

    fun track(trackEventKey: String, properties: JSONObject) {
        if (!sdkInitialized) {
            Logger.log(TAG, "track not init sdk")
            return
        }
        try {
            TDAnalytics.track(trackEventKey, properties)
            Logger.log(TAG, "track trackEventKey = $trackEventKey, properties = $properties")
        } catch (e: Exception) {
            Logger.log(TAG, "track trackEventKey = $trackEventKey Exception: $e")
        }

    }

    fun userSet(userProperties: JSONObject) {
        if (!sdkInitialized) {
            Logger.log(TAG, "userSet not init sdk")
            return
        }
        try {
            val iterator = userProperties.keys()
            var shouldSet = false
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = userProperties.get(key)
                Logger.log(TAG, "userSet key = $key, value = $value")
                // Values are compared with equals. For example, a first {"level":3} caches and
                // sends, a repeat {"level":3} skips the SDK, and {"level":4} sends again.
                if (userPropertyCache.containsKey(key) && value == userPropertyCache[key]) {
                    Logger.log(TAG, "userSet is contains")
                } else {
                    shouldSet = true
                    userPropertyCache[key] = value
                    Logger.log(TAG, "userSet is not contains or change")
                }
            }
            // If any key is new or changed, the whole object is sent, including keys that were
            // unchanged.
            if (shouldSet) {
                TDAnalytics.userSet(userProperties)
            }
        } catch (e: Exception) {
            Logger.log(TAG, "userSet Exception: $e")
        }

    }
}
