/*
 * Returns SafeDetector.settingsUserAgreement as a nullable Int, read afresh on each invoke.
 */
package com.yy.common.safe

internal object XiaobaiDataUtilsGetBehaviorAndRelationGetterMap3 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.settingsUserAgreement
    }
}
