package com.yy.common.safe.bean

/** The device-risk config: per product mode, the conditions that make it take effect and its usual settings. */
data class XiaobaiConfigBean(
    val productModeConfigs: List<ProductModeConfigsDTO>? = null
) {
    data class ProductModeConfigsDTO(
        val mode: Int? = null,
        val effectiveConditions: EffectiveConditionsDTO? = null,
        val usualConfigs: UsualConfigsDTO? = null
    ) {
        data class EffectiveConditionsDTO(
            val riskLevel: Int? = null,
            val fullAppNumber: Int? = null
        )

        data class UsualConfigsDTO(
            val specialAddrs: List<String>? = null,
            val blacklistPackages: List<String>? = null
        )
    }
}
