/*
 * Returns SafeDetector.screenshotPolling17 as a nullable Int, read anew on each invoke.
 */
package com.yy.common.safe

internal object XiaobaiDataUtilsGetBehaviorAndRelationGetterMap11 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.screenshotPolling17
    }
}
