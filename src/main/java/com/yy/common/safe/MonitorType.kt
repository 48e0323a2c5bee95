package com.yy.common.safe

/** What YYScreenshotPollingUtils watches for. */
enum class MonitorType { SCREEN_RECORD, SCREENSHOT }
