/*
 * Pairs a nullable service-center config with a nullable template, so callers must null-check
 * both.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class ServiceConfigBean(
    // 客服中心配置（开关）
    var customerServiceCenterConfig: ServiceCenterConfigBean?,
    // 客服配置（内容）
    var customerServiceCenterTemplate: ServiceCenterTemplateBean?
):Serializable
