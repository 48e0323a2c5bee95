package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * 当前可提现额度、和是否刷新了金额数据
 */
data class CurrentCashBean(
    val money: Double,
    var isRefresh: Boolean,
) : Serializable
