package com.yy.common.safe.bean

/** The user's trace as the server keeps it. */
data class YYUserTraceBean(val userId: String? = null, val trace: String? = null)
