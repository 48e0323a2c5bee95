package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * 平均ecpm数据
 */
data class EcpmAvgBean(
    val userEcpmAvg: Int,
) : Serializable
