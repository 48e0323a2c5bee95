/*
 * Reads XiaobaiDataUtils.Companion.foregroundPackageName at call time and returns
 * SafeDetector.getQuickFrontBackgroundSwitching for it.
 */
package com.yy.common.safe

internal object XiaobaiDataUtilsGetBehaviorAndRelationGetterMap8 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.getQuickFrontBackgroundSwitching(XiaobaiDataUtils.Companion.foregroundPackageName)
    }
}
