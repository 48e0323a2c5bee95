/*
 * Plain Serializable class, not a data class, so equals compares identity rather than field
 * values.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

class BarrageViewBean(
    var userName: String,
    var amount: String,
    var headPictureId:Any,
    var isMine:Boolean = false
):Serializable {

}
