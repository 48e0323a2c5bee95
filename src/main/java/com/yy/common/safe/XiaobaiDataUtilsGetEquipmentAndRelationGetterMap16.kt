/*
 * Keeps the EffectiveConditionsDTO from construction; each invoke reads its riskLevel then and
 * returns SafeDetector.getRiskLevel for that value.
 */
package com.yy.common.safe

import com.yy.common.safe.bean.XiaobaiConfigBean

internal class XiaobaiDataUtilsGetEquipmentAndRelationGetterMap16(private val effectiveConditions: XiaobaiConfigBean.ProductModeConfigsDTO.EffectiveConditionsDTO) :
    () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.getRiskLevel(effectiveConditions.riskLevel)
    }
}
