package com.yy.common.safe

// 创建 XiaobaiDataUtils 实例，供伴生对象的 instance 使用
internal object XiaobaiDataUtilsCompanionInstance2 : () -> XiaobaiDataUtils {
    /**
     * Every call builds a new XiaobaiDataUtils; this getter keeps no instance itself.
     */
    override fun invoke(): XiaobaiDataUtils {
        return XiaobaiDataUtils()
    }
}
