/*
 * Returns SafeDetector.settingsUserFeedback as a nullable Int, read afresh on each invoke.
 */
package com.yy.common.safe

internal object XiaobaiDataUtilsGetBehaviorAndRelationGetterMap6 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.settingsUserFeedback
    }
}
