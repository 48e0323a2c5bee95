/*
 * Keeps the user trace as JSON in SpHelper under a single key. Saving serialises the trace and
 * reading parses it back. An empty stored value reads as null.
 */
package app.utils

import com.blankj.utilcode.util.GsonUtils
import com.yy.common.safe.bean.YYUserTraceBean
import dlkj.cnpx.ssgjjht.app.util.SpHelper

/** The user trace the server last sent (trace ids shown on the about page's test info), kept across starts. */
object UserTraceUtils {
    private const val KEY_USER_TRACE = "user_trace"

    @JvmStatic
    fun getUserTrace(): YYUserTraceBean? =
        SpHelper.getString(KEY_USER_TRACE).takeIf { it.isNotEmpty() }?.let { GsonUtils.fromJson(it, YYUserTraceBean::class.java) }

    @JvmStatic
    fun saveUserTrace(trace: YYUserTraceBean?) = SpHelper.putString(KEY_USER_TRACE, trace?.let { GsonUtils.toJson(it) })
}
