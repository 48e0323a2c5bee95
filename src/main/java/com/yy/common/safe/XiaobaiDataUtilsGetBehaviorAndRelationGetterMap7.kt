/*
 * Reads XiaobaiDataUtils.Companion.foregroundPackageName at call time and returns
 * SafeDetector.getFrontBackgroundSwitching for it.
 */
package com.yy.common.safe

internal object XiaobaiDataUtilsGetBehaviorAndRelationGetterMap7 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.getFrontBackgroundSwitching(XiaobaiDataUtils.Companion.foregroundPackageName)
    }
}
