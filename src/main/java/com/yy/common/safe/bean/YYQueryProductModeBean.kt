package com.yy.common.safe.bean

/** The product mode the server assigns to this user (3, 4 or 5) and the user's id there. */
data class YYQueryProductModeBean(val mode: Int? = null, val userId: String? = null, val sourceType: Int? = null)
