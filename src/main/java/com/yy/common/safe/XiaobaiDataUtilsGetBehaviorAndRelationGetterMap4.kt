/*
 * Returns SafeDetector.settingsPrivacyPolicy as a nullable Int, read afresh on each invoke.
 */
package com.yy.common.safe

internal object XiaobaiDataUtilsGetBehaviorAndRelationGetterMap4 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.settingsPrivacyPolicy
    }
}
