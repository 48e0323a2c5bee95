/*
 * Returns a coroutine body that hands the map to the experiment manager's update.
 */
package com.zennoro.yoyoreport.util

import kotlinx.coroutines.CoroutineScope

internal fun updateExperiments(reporter: YReporter, map:MutableMap<Int, String>): suspend CoroutineScope.() -> Unit = {
    reporter.experimentManager().update(map)
}
