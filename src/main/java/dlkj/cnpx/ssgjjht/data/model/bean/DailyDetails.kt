/*
 * Holds one day's reward entry and is Serializable, so it can be passed in an Intent or Bundle.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * itemType comes from MultiItemEntity and defaults to 0; a multi-type list adapter reads it to
 * choose the row layout.
 */
data class DailyDetails(
    val money: Double,//可以领取的金额
    val playAd: Boolean,//是否播放广告
    val showCopywriting: String,//领取文案
    val showMoney: Double,//显示的金额
    val bonusType: Double,//奖励种类
    val day: Int,//第几天
    val isReceived: Boolean,//是否已领取
    val receivedMoney: Double,//已经领取的钱
    val rewardType: Int,//奖励类型
    override var itemType: Int = 0
) : Serializable, MultiItemEntity
