/*
 * Holds a single sign-in flag, the only field, mutable after parsing.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class AlipaySignStatusBean(
    var signStatus: Boolean // 是否已签到（true是，false否）
)
