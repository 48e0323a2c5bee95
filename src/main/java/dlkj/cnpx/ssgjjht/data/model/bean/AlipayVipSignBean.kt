package dlkj.cnpx.ssgjjht.data.model.bean

/** Answer of a VIP order or sign request: the order and the pay string for the pay SDK. */
data class AlipayVipSignBean(
    val orderNo: String? = null,
    val payInfo: String? = null
)
