/*
 * Returns a coroutine body that, while its scope stays active, logs the experiment manager's data,
 * retrying every two seconds until the user consents.
 */
package com.zennoro.yoyoreport.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 定时获取实验配置数据并打印日志
 *
 */
internal fun experimentDataLoop(reporter: YReporter): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        if (!reporter.hasUserConsent()) {
            ReportLogger.debug(reporter.tag(),"userConsent:false ")
            delay(2000)
            continue
        }

        val data=reporter.experimentManager().experimentData()
        ReportLogger.debug(reporter.tag(),"reportExperiment: $data")

        // 10 * 30 * 2000 = 600,000 ms, so data is logged once every ten minutes.
        delay(10 * 30 * 2000)
    }
}
