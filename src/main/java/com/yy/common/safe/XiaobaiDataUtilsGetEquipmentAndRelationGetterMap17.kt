/*
 * Returns SafeDetector.oaidNotObtainedState as a nullable Int, read afresh on each invoke.
 */
package com.yy.common.safe

internal object XiaobaiDataUtilsGetEquipmentAndRelationGetterMap17 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.oaidNotObtainedState
    }
}
