/*
 * Holds one tab's configuration as a single flat record of labels, display switches, daily limits,
 * timers, per-dance trigger settings and five numbered carousel slots. It is Serializable, so
 * whole instances can go through Java object serialization. Most switches are stored as Int, not
 * Boolean.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * Each carousel slot is spread over three parallel fields (image, link and short drama id), so
 * adding a sixth slot means three new parameters. Only the three defaulted parameters can be
 * omitted by callers. The five trailing var properties can change after construction, and because
 * they sit in the primary constructor, changing them also changes equals, hashCode and copy
 * results. No serialVersionUID is declared, so the JVM derives one from the class shape, and
 * adding or removing any field breaks reading instances serialized before the change.
 */
data class TabConfigBean(
    val tabName: String,      //标签名称
    val sort: Int,              //排序
    val tabType: Int,          //标签类型
    val showSubscript: Boolean,      //角标展示
    val uploadImage: String,    //上传图片
    val dailyMaxShowNumber: Int,    //单日最大展示数量
    val dailyDisplay: Boolean,    //单日展示
    val answerSwitchingTime: Int,      //答题切换时间
    val answerRightDoubleCountdown: Int,  //答题正确双倍倒计时
    val dance1TriggerCondition: Int,      //舞蹈一~触发条件
    val dance1TriggerValue: Int,          //舞蹈一~触发值
    val dance1SingleStartTriggerMaxNum: Int,  //舞蹈一~单次启动可触发最大数量
    val dance1AllTriggerMaxNum: Int,          //舞蹈一~全部触发最大数量
    val dance2TriggerCondition: Int,      //舞蹈二~触发条件
    val dance2TriggerValue: Int,          //舞蹈二~触发值
    val dance2SingleStartTriggerMaxNum: Int,  //舞蹈二~单次启动可触发最大数量
    val dance2AllTriggerMaxNum: Int,          //舞蹈二~全部触发最大数量
    val isShowWallet: Int,            //是否展示钱包
    val isShowActiveModule: Int,      //活动模块
    val subTab1: Int,
    val subTab2: Int,
    val subTab3: Int,
    val enterShowSubTab: Int,
    val tab12IsEverydayOneFreeAd: Int, //标签12每日一次免费广告
    val isSubTabChaseBanner: Int,     //子标签banner是否展示追剧内容
    val tab17IsEverydayOneFreeAd: Int,
    val isLoopImage: Int,             //是否展示轮播图
    val loopImage1: String,
    val loopImage1Link: Int,
    val loopImage1ShortDramaId: Int,      //轮播图1
    val loopImage2: String,
    val loopImage2Link: Int,
    val loopImage2ShortDramaId: Int,      //轮播图2
    val loopImage3: String,
    val loopImage3Link: Int,
    val loopImage3ShortDramaId: Int,      //轮播图3
    val loopImage4: String,
    val loopImage4Link: Int,
    val loopImage4ShortDramaId: Int,      //轮播图4
    val loopImage5: String,
    val loopImage5Link: Int,
    val loopImage5ShortDramaId: Int,      //轮播图5
    val isLoopImageDownBanner: Int,          //轮播图下方是否展示banner
    val isUserInfoDownBanner: Int,           //用户信息下方是否展示banner
    val tab17CarouselContent: Int,           //标签17轮播内容
    val tab14AdShowButton: Int = 0,
    val tab17CoverShowGetRedBag: Int = 0, //标签17红包封面显示领取按钮
    val tab17CoverShowRedBagInterval: String = "", //标签17红包封面显示领取间隔时间
    var tab12IsShowTopModule: Int,               //标签12是否显示顶部板块
    var tab12ShowShortDramaId: String,              //标签12展示的短剧id
    var tab12ShortDramaShowExtractGuide: Int, //标签12短剧是否展示提取引导
    var tab17IsShowSuspensionIcon1: Int, //标签17悬浮图标1是否开启
    var tab17IsShowQuitDetainmentWindow: Int, //标签17退出挽留弹窗是否开启
) : Serializable
