package com.yy.common.safe.bean

/** A list of app packages the server names (for the install checks). */
data class YYAppListBean(val packageList: List<String>? = null)
