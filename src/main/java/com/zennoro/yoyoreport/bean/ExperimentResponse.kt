package com.zennoro.yoyoreport.bean

import com.google.gson.annotations.SerializedName

/**
 * @Package: com.zennoro.yoyoreport.bean
 * @ClassName: ExperimentResponse
 * @Description: 自定义上报部分用来接收实验信息
 */

data class ExperimentResponse(
    @SerializedName("data") val experiments: List<ExperimentItem> = emptyList()
)
