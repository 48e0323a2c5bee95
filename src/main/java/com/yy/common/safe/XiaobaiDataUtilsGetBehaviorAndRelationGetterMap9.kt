/*
 * Returns SafeDetector.screenshotPolling as a nullable Int, read afresh on each invoke.
 */
package com.yy.common.safe

internal object XiaobaiDataUtilsGetBehaviorAndRelationGetterMap9 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.screenshotPolling
    }
}
