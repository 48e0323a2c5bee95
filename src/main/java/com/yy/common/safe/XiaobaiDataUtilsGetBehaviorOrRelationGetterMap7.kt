/*
 * Reads XiaobaiDataUtils.Companion.foregroundPackageName when invoked and returns
 * SafeDetector.getFrontBackgroundSwitching for it.
 */
package com.yy.common.safe

internal object XiaobaiDataUtilsGetBehaviorOrRelationGetterMap7 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.getFrontBackgroundSwitching(XiaobaiDataUtils.Companion.foregroundPackageName)
    }
}
