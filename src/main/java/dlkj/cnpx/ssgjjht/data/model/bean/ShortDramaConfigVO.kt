/*
 * Holds short drama settings such as ad-unlock episode counts, ECPM values, multiplier strings and
 * banner display switches, the switches stored as Int fields such as isShowLastView.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * Only ecpm is a var, so it alone can change after construction; the multiplier fields are kept as
 * Strings, and Serializable lets instances pass through Java serialization.
 */
data class ShortDramaConfigVO(
    val adUnlockDramaNum: Int,                  //广告解锁短剧集数
    val chaseDramaNumMultiple: String,          //追剧福利
    val closeButtonAppearCountdown: Int,        //小窗关闭按钮倒计时
    val defaultEcpm: Double,                    //默认ECPM
    val id: Int,                                //短剧配置id
    val isShowLastView: Int,                    //是否结果页注入
    var ecpm: Int,                              //ECPM单价
    val noAdDramaNum: Int,                      //无广集数
    val viewNumMultiple: String,                //观看人数
    val watchAdRedEnvelopeMultiple: String,     //看广告提现
    val watchAdYuanBaoMultiple: String,          //看广告元宝
    val isChooseDramaBanner:Int,                //选集banner
    val isTab12ExtractBannerShow:Int,       //摇红包12小时提现
    val isTab18ExtractBannerShow:Int,        //摇红包18小时提现
    val cover_show_get_red_bag:Int,           //	小窗口显示提现入口

) : Serializable
