package com.zennoro.yoyoreport.bean

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * @Package: com.zennoro.yoyoreport.bean
 * @ClassName: ExperimentItem
 * @Description: 自定义上报部分用来接收实验信息
 */

data class ExperimentItem(
    @SerializedName("id")       val id: Int = 0,
    @SerializedName("group")    val group:JsonObject? =null,
    @SerializedName("param")    val param: JsonObject? = null
)
