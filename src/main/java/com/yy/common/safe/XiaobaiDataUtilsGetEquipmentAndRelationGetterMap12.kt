/*
 * Forwards the attributeStatus given at construction, which may be null, to
 * SafeDetector.getAttributionState on each invoke.
 */
package com.yy.common.safe

internal class XiaobaiDataUtilsGetEquipmentAndRelationGetterMap12(private val attributeStatus: Int?) :
    () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.getAttributionState(attributeStatus)
    }
}
