package com.yy.common.safe.bean

/** The apps whose presence the server asks to be reported. */
data class YYXfAppBean(val packageList: List<String>? = null)
