/*
 * Carries the data of the withdraw page as one Serializable value with read-only properties:
 * configs, cards, explanation text, records, the list already used by new users, and on/off
 * switches. The two AliPay switches are Boolean, while the other four switches are Int and their
 * values are not defined here. Java serialization of this bean also needs every element of
 * extractConfig, extractCards and extractRecord to be serializable.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

/**
 * 我的-提现页面
 */
data class MineWithdrawBean(

    /**
     * 提现配置列表
     */
    val extractConfig: List<ExtractConfig>,
    /**
     * 提现说明
     */
    val extractExplainText: String,

    /**
     * 新用户已使用的提现列表
     */
    val newUserUsedExtract: List<Int>,
    /**
     * 提现卡片数据
     */
    val extractCards: List<ExtractCards>,

    /**
     * 提现记录列表
     */
    val extractRecord: List<ExtractBean.RecordBean>,

    /**
     * 今日支付宝提现状态
     */
    val todayAliPayStatus: Boolean,

    /**
     * 支付宝提现开关
     */
    val aliPayExtractSwitch: Boolean,

    /**
     * 低额元宝活动开关
     */
    val lowGiftYuanBaoActivitySwitch: Int,

    /**
     * 提现卡片显示条件开关
     */
    val extractCardShowConditionSwitch: Int,

    /**
     * 元宝提现卡片显示条件开关
     */
    val yuanBaoExtractCardShowConditionSwitch: Int,

    /**
     * 元宝提现-提现按钮开关
     */
    val yuanBaoExtractCashButtonSwitch: Int,

    /**
     * 红包提现按钮开关
     */
    val redBagExtractCashButtonSwitch: Int
) : Serializable {
    /**
     * Builds the text by putting a decoded prefix before each property, in constructor order, and
     * adds an empty string at the end. It replaces the data-class toString, so a new property only
     * shows in logs if it is added here by hand.
     */
    override fun toString(): String {
        return StringDecoder.decode("", "") + extractConfig +
                StringDecoder.decode("", "") + extractExplainText +
                StringDecoder.decode("", "") + newUserUsedExtract +
                StringDecoder.decode("", "") + extractCards +
                StringDecoder.decode("", "") + extractRecord +
                StringDecoder.decode("", "") + todayAliPayStatus +
                StringDecoder.decode("", "") + aliPayExtractSwitch +
                StringDecoder.decode("", "") + lowGiftYuanBaoActivitySwitch +
                StringDecoder.decode("", "") + extractCardShowConditionSwitch +
                StringDecoder.decode("", "") + yuanBaoExtractCardShowConditionSwitch +
                StringDecoder.decode("", "") + yuanBaoExtractCashButtonSwitch +
                StringDecoder.decode("", "") + redBagExtractCashButtonSwitch + ""
    }
}
