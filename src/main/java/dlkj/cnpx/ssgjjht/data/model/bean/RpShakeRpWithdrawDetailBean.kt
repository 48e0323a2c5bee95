/*
 * Serializable plain class holding one mutable title; equals compares identity, not content.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

class RpShakeRpWithdrawDetailBean (var title: String) : Serializable
