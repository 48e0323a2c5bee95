/*
 * Keeps the EffectiveConditionsDTO given at construction, and each invoke passes it to
 * SafeDetector.getFullAppNumberState and returns that nullable result.
 */
package com.yy.common.safe

import com.yy.common.safe.bean.XiaobaiConfigBean

internal class XiaobaiDataUtilsGetBehaviorAndRelationGetterMap10(private val effectiveConditions: XiaobaiConfigBean.ProductModeConfigsDTO.EffectiveConditionsDTO) :
    () -> Int? {
    override fun invoke(): Int? {
        return SafeDetector.getFullAppNumberState(effectiveConditions)
    }
}
