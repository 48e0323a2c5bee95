package com.yy.common.safe.bean

/** The server's answer to an app-install report: the mode it now assigns. */
data class YYReportAppInstallModeBean(val mode: Int? = null)
