/*
 * Reads specialAddrs from the captured UsualConfigsDTO at invoke time, not at construction, and
 * returns SafeDetector.matchesSavedSpecial applied to it.
 */
package com.yy.common.safe

import com.yy.common.safe.bean.XiaobaiConfigBean

internal class XiaobaiDataUtilsGetEquipmentAndRelationGetterMap14(private val usualConfigs: XiaobaiConfigBean.ProductModeConfigsDTO.UsualConfigsDTO) :
    () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.matchesSavedSpecial(usualConfigs.specialAddrs)
    }
}
