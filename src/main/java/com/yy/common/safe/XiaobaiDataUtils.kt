package com.yy.common.safe

/** The device-risk data: the package last seen in the foreground, read by the switching checks. */
class XiaobaiDataUtils {
    companion object {
        @JvmField
        var foregroundPackageName: String? = null

        val instance: XiaobaiDataUtils by lazy(XiaobaiDataUtilsCompanionInstance2)
    }
}
