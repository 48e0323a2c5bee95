/*
 * Holds the user's current yuanBao total and the reward amount, both Int, as a Serializable value.
 * toString prints them in that order, each after a decoded prefix.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

data class NewUserRewardBean(
    //用户拥有元宝值
    val userHaveYuanBaoNum: Int,
    //奖励元宝值
    val rewardYuanBaoNum: Int
) : Serializable {
    override fun toString(): String {
        return StringDecoder.decode("", "") + userHaveYuanBaoNum +
                StringDecoder.decode("", "") + rewardYuanBaoNum + ""
    }
}
