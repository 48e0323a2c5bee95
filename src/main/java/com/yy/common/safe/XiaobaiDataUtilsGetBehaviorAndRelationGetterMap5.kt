/*
 * Returns SafeDetector.settingsRecommend as a nullable Int, read afresh on each invoke.
 */
package com.yy.common.safe

internal object XiaobaiDataUtilsGetBehaviorAndRelationGetterMap5 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.settingsRecommend
    }
}
