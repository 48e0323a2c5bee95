/*
 * Forwards the nullable networkStatus fixed at construction to SafeDetector.getNetworkState on
 * each invoke.
 */
package com.yy.common.safe

internal class XiaobaiDataUtilsGetEquipmentAndRelationGetterMap15(private val networkStatus: Int?) :
    () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.getNetworkState(networkStatus)
    }
}
