/*
 * Generic response wrapper whose success flag holds only when code is 200; data may be null.
 */
package com.zennoro.yoyoreport.bean

import java.io.Serializable

open class YoyoBaseBean<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null
) : Serializable {
    val responseSuccess: Boolean
        get() = code == 200
}
