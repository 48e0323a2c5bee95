/*
 * Serializable holder of one mutable Int state; as a plain class, equals compares identity.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

class RpShakeRpWithdrawBean(
    var state: Int) : Serializable {
}
