package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

/**
 * desrc: 绑定任务接口
 *
 * @param isOpen 是否开启任务活动
 * @param rewards 奖励
 * @param isTodayReward 当天是否已经领取奖励
 * @param isBindAlipay 是否已经绑定了支付宝
 * @param maxNum 最大领取奖励天数
 * @param rewardConfig 奖励配置列表
 */
data class AlipayBindingTaskBean(
    var isOpen: Int?,
    var rewards: Int?,
    var isTodayReward: Int?,
    var isBindAlipay: Int?,
    var maxNum: Int?,
    var rewardConfig: ArrayList<Float>?
) :Serializable{
    override fun toString(): String {
        return StringDecoder.decode("", "") + isOpen +
                StringDecoder.decode("", "") + rewards +
                StringDecoder.decode("", "") + isTodayReward +
                StringDecoder.decode("", "") + isBindAlipay +
                StringDecoder.decode("", "") + maxNum + StringDecoder.decode("", "") +
                rewardConfig
    }
}
