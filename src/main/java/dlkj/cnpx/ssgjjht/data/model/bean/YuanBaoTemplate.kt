package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * 兑换模板
 * */
data class YuanBaoTemplate(
    val extractMaxAmount: Double,
    val extractMinAmount: Double,
    val id: Int,
    val yuanBaoExchangeRate: Int
) : Serializable
