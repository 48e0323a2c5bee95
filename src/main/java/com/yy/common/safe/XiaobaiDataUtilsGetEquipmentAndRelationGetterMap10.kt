/*
 * Calls SafeDetector.getRingerState with the constant 10 and returns its nullable result.
 */
package com.yy.common.safe

// 铃声模式状态
internal object XiaobaiDataUtilsGetEquipmentAndRelationGetterMap10 : () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.getRingerState(10)
    }
}
