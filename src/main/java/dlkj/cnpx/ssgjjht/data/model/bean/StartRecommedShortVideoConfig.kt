/*
 * Holds the start-up drama list settings: separate show flags, layout types and countdowns for
 * first and later app launches, and one member-centre fallback flag.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class StartRecommedShortVideoConfig(
    var firstStartShow: Int,//	首次启动是否展示开屏剧单
    var subsequentStartShow: Int,//	非首次启动APP是否展示开屏剧单
    var showVipIfNoRecommend: Int,//	没有对应推荐剧则展示会员中心
    var firstStartShowLayout: Int,//	首次启动开屏剧单展示类型
    var subsequentStartShowLayout: Int,//	非首次启动开屏剧单展示类型
    var firstStartShowCountdown: Int,//	首次启动剧单停留倒计时
    var subsequentStartShowCountdown: Int,//	非首次启动剧单停留倒计时
) : Serializable
