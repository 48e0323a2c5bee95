/*
 * A thin facade that forwards each call unchanged to AnalyticsUtils, so the same init gating,
 * debug ordering and user-property caching apply. init differs only in supplying the server URL
 * from BaseUrlProvider.
 */
package cn.thinkingdata.analytics.i

import android.content.Context
import app.analytics.AnalyticsUtils
import common.config.env.url.BaseUrlProvider
import org.json.JSONObject

object AnalyticsWrapper {
    /**
     * A getter rather than a stored value, so each init call reads the current base URL.
     */
    private val SERVER_URL get() = BaseUrlProvider.getBaseUrl() // 数数上报地址 (the base-URL setting, decision 6)
    private const val SDK_VERSION = "1.0.6"

    /** 初始化 SDK */
    fun init(context: Context, appId: String) {
        initWithUrl(context, appId, SERVER_URL)
    }

    /** 初始化 SDK，支持自定义服务端地址 */
    fun initWithUrl(context: Context, appId: String, serverUrl: String) {
        AnalyticsUtils.init(context, appId, serverUrl)
    }

    /** 设置调试模式开关 */
    fun setDebugMode(enabled: Boolean) {
        // This only takes effect if called before init or initWithUrl.
        AnalyticsUtils.setDebugMode(enabled)
    }

    /** 设置日志开关 */
    fun setLogEnabled(enabled: Boolean) {
        AnalyticsUtils.setLogEnabled(enabled)
    }

    /** 上报事件 */
    fun track(trackEventKey: String, properties: JSONObject) {
        AnalyticsUtils.track(trackEventKey, properties)
    }

    /** 设置用户属性 */
    fun userSet(userProperties: JSONObject) {
        AnalyticsUtils.userSet(userProperties)
    }
}
