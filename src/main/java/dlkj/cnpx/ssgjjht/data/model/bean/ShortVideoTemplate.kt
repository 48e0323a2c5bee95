/*
 * Holds a set of integer switch and delay-time settings as one immutable value, and because it is
 * Serializable it can be written to a stream or passed whole between components.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * Every field is a val, so changing any setting means building a new instance with copy().
 */
data class ShortVideoTemplate(
    val activitySwitch: Int,
    val homePageTab: Int,
    val answerPageActivitySwitch: Int,
    val shortVideoPageLuckyYuanBaoSwitch: Int,
    val answerPageLuckyIngotSwitch: Int,
    val shortDramaActivitySwitch: Int,
    val shortDramaLuckyYuanBaoSwitch: Int,
    val singleShortDramaActivitySwitch: Int,
    val singleShortDramaLuckYuanBaoSwitch: Int,
    val singleShortDramaLuckYuanBaoDelayTime: Int,
    val shortVideoPageLuckyYuanBaoDelayTime: Int,   //短视频领元宝延迟时间
    val answerPageLuckyYuanBaoDelayTime: Int,   //答题领元宝延迟时间
    val shortDramaLuckyYuanBaoDelayTime: Int,
    val singleShortDramaActivitySwitch2: Int,
) : Serializable
