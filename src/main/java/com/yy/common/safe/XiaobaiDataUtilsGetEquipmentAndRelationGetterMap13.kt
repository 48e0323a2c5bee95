/*
 * Returns SafeDetector.usbConnectedState as a nullable Int, read afresh on each invoke.
 */
package com.yy.common.safe

// usb连接状态
internal object XiaobaiDataUtilsGetEquipmentAndRelationGetterMap13 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.usbConnectedState
    }
}
