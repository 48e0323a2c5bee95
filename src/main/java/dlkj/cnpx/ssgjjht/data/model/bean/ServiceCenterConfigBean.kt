/*
 * Serializable holder for service-center switches and contact strings; only extractRecordShow and
 * name may be null.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class ServiceCenterConfigBean(
    // 是否显示提取记录的开关
    var extractRecordShow: Int?,
    var name: String?,
    var id: Int,
    var sort: Int,
    // 意见反馈开关
    var suggestionShow: Int,
    // 客服联系方式-微信
    var wxContact: String,
    // 客服联系方式-QQ
    var qqContact: String
):Serializable
