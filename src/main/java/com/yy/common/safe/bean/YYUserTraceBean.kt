package com.yy.common.safe.bean

/** The user's trace as the server keeps it: the trace ids of this user. */
data class YYUserTraceBean(val userId: String? = null, val traceIds: String? = null)
