/*
 * Returns SafeDetector.startPrivacyPolicy as a nullable Int, read afresh on each invoke.
 */
package com.yy.common.safe

internal object XiaobaiDataUtilsGetBehaviorAndRelationGetterMap2 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.startPrivacyPolicy
    }
}
