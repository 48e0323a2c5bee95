/*
 * Groups two parallel sets of config, template and reward list, plus integer status codes, into
 * one Serializable value.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * Only type and isTransitionAfterReceive can change after construction. type defaults to 1 and the
 * other status codes to 0.
 */
data class LowGiftYuanBaoBean(
    val lowGiftYuanBaoConfig: LowGiftYuanBaoConfig,
    val lowGiftYuanBaoTemplate: LowGiftYuanBaoTemplate,
    val lowGiftYuanBaoRewardList: ArrayList<LowGiftYuanBaoRewardBean>,
    val lowGiftYuanBaoOtherConfig: LowGiftYuanBaoConfig,
    val lowGiftYuanBaoOtherTemplate: LowGiftYuanBaoTemplate,
    val lowGiftYuanBaoOtherRewardList: ArrayList<LowGiftYuanBaoRewardBean>,
    val rewardStatus: Int = 0,
    var type: Int = 1,
    val userRewardStatus: Int = 0,
    var isTransitionAfterReceive: Int = 0
) : Serializable
