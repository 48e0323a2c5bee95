package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * description:  签到弹幕的数据结构，java bean
 */
class CheckInBarrageBean(
        var userName: String,
        var amount: String,
        var headPictureId: Any,
        var day: Int,
) : Serializable
