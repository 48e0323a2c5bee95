/*
 * Ad reward response with the user's cash and yuanbao balances, the yuanbao reward and a check-in
 * flag.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

/**
 * 广告奖励响应
 * @param isCheckIn Boolean 是否签到
 */
data class AdRewardResponse(
    val userHaveCashNum: String,
    val userHaveYuanBaoNum: Int,
    val yuanBao: Int,
    var isCheckIn: Boolean = false
): Serializable {
    /**
     * 广告位置
     */
    var adPlace: Int = 0

    /** 广告场景 */
    var scene: Int = 0
    /**
     * adPlace and scene are declared in the class body. They are left out of this toString and out
     * of the generated equals, hashCode and copy.
     */
    override fun toString(): String {
    return ""+StringDecoder.decode("","")+userHaveCashNum+ StringDecoder.decode("","")+userHaveYuanBaoNum+ StringDecoder.decode("","")+yuanBao+ StringDecoder.decode("","")+isCheckIn+""
    }
}
