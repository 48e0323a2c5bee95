/*
 * Each call of yoyoReportApi builds a ReportApi through Retrofit's create.
 */
package com.zennoro.yoyoreport.util

import com.zennoro.yoyoreport.net.RetrofitClient
import report.net.api.service.ReportApi

private val yoyoReportApi: () -> ReportApi = {
    RetrofitClient.retrofit.create(ReportApi::class.java)
}
