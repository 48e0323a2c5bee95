package com.yy.common.safe.bean

/** The area the server places the device in. */
data class XiaobaiArealdBean(val areaId: Int? = null, val areaName: String? = null)
