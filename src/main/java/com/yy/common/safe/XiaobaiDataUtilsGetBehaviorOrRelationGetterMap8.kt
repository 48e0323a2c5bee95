/*
 * Reads XiaobaiDataUtils.Companion.foregroundPackageName when invoked and returns
 * SafeDetector.getQuickFrontBackgroundSwitching for it.
 */
package com.yy.common.safe

internal object XiaobaiDataUtilsGetBehaviorOrRelationGetterMap8 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.getQuickFrontBackgroundSwitching(XiaobaiDataUtils.Companion.foregroundPackageName)
    }
}
