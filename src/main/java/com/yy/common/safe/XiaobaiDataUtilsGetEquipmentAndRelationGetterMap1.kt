/*
 * Holds the UsualConfigsDTO fixed at construction and, on each invoke, returns
 * SafeDetector.getSafeBlacklistState for it, which may be null.
 */
package com.yy.common.safe

import com.yy.common.safe.bean.XiaobaiConfigBean

internal class XiaobaiDataUtilsGetEquipmentAndRelationGetterMap1(private val usualConfigs: XiaobaiConfigBean.ProductModeConfigsDTO.UsualConfigsDTO) :
    () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.getSafeBlacklistState(usualConfigs)
    }
}
