/*
 * Returns SafeDetector.startUserAgreement as a nullable Int, read afresh on each invoke.
 */
package com.yy.common.safe

internal object XiaobaiDataUtilsGetBehaviorOrRelationGetterMap1 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.startUserAgreement
    }
}
