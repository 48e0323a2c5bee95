/*
 * Serializable data class holding wxBindTime, a wxMoneyHave Double, a WxTaskInfoBean list, a
 * WxExtractTemplat and timeStamp, plus two mutable body properties.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * wxMoneyHave may be left out at construction and is then 0.0; the other four parameters are
 * required.
 */
data class WxAndTaskBean(
        val wxBindTime: Long,
        val wxMoneyHave: Double = 0.0,
        val wxExtractConfig: List<WxTaskInfoBean>,
        val wxExtractTemplat: WxExtractTemplat,
        val timeStamp:Long
) : Serializable {

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and copy resets it
     * to false.
     */
    var hasNoReceive = false
    /**
     * Also outside the constructor, so every new instance, copies included, starts at 0.0.
     */
    var noReceiveNum = 0.0
}
