/*
 * A plain class, not a data class, so equals compares identity; only alreadReward is nullable.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

class AlipayBindingListBean(
    var day : Int,
    var maximumReward:Float,
    var alreadReward:Int?

): Serializable{
}
