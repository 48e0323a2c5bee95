/*
 * Holds one remote configuration record: ad intervals, answer settings, new-user cash rewards,
 * start-screen options and private-library options, each reachable only through a plain getter and
 * setter with no logic linking fields. When Gson reads it, fields are filled by reflection, so
 * each JSON key matches a field name except for the five fields whose @SerializedName gives
 * another key. A key missing from the JSON leaves the field at its Java default of 0, 0.0, false
 * or null. Serializable lets an instance be passed whole between components, and toString builds
 * text from a fixed subset of the fields.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import com.google.gson.annotations.SerializedName;
import com.peltenia.ptphoto.StringDecoder;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its default
 * until a setter or Gson assigns it. No setter checks ranges, so a negative count or interval is
 * stored unchanged.
 */
public class CommonConfigBean implements Serializable {
    /**
     * Stored as received and never compared here; it is the first value toString appends.
     */
    private int priorLevel;//优先级
    private int id;
    private int adStorm;//广告风暴
    /**
     * Interval fields are whole ints with no unit fixed in this class. Because an absent key also
     * yields 0, a reader of the getter cannot tell a configured zero from a missing value.
     */
    private int adStormIncentiveVideoAnswerInterval;//广告风暴激励视频答题浮层间隔时间
    private int adStormScreenInsertInterval;
    private int answerAdAnswerInterval;
    /**
     * Kept as text rather than a number, so turning it into an amount, and handling null or a
     * malformed value, falls to whoever calls the getter.
     */
    private String answerMaxCash;//后台配置的答题最大金额
    private int configureRequestInterval;//配置请求间隔
    /**
     * These switches are ints, not booleans. The class gives no meaning to particular values, so
     * which number means on is decided wherever the getter is read.
     */
    private int isBeautyImage;//是否是美女图片开关
    private int lowPriceAdMaxValue;//最低优先级ECPM上报条件值
    private int lowPriceAdSwitching;//最低优先级ECPM上报条件开关
    private int lowPriceEcpmEvaluation;//最低优先级ECPM真实值与预期值比较开关
    /**
     * A String that stays null when the key is absent; toString then appends the four characters
     * null in its place.
     */
    private String lowPriceHeadlineAppId;//最低优先级轮次 头条appid
    private int screenInsertAdAnswerInterval;
    /**
     * Unlike answerAdAnswerInterval this companion is a String, so any caller that needs it as a
     * number must convert it and handle null.
     */
    private String newAnswerAdAnswerInterval;
    /**
     * One of the few real booleans: JSON true or false maps straight onto it, and an absent key
     * makes the getter return false.
     */
    private boolean newUserRewardSwitch;//新用户弹框开关
    /**
     * A double, so fractional amounts such as 0.3 survive as they come; the other cash amounts
     * further down are ints.
     */
    private double newUserRewardMoney;//新用户弹框显示的金额数
    private boolean newUserRewardPSwitch;//新用户弹出弹框开关
    private int newUserRewardYuanBaoNum;
    /**
     * A boolean flag paired with the int interval below; the two are stored independently and
     * nothing here requires the interval when the flag is false.
     */
    private boolean quickAppAdLanding;
    private int quickAppLandingInterval;
    /**
     * Int switch next to a count; the class does not tie redPacketNum to this switch, so a count
     * is kept even when the switch is off.
     */
    private int shakeTheRedEnvelopeSwitch;// 摇一摇红包开关
    private int redPacketNum;//摇一摇红包的最大个数
    private int newUserCashPopShowAmount;//新用户现金弹框至少显示次数
    private int newUserCashSwitch;//新用户现金开关
    private int newUserCashAdSwitch;
    private int newUserCashAmount;//新用户现金分数
    private int newUserCashButtonCountdown;//新用户现金界面按钮倒计时
    private int newUserCashClickCloseGetReward;//新用户现金界面点击关闭得奖励
    private int newUserCashCloseButtonShowTime;//新用户现金界面关闭按钮出现时间
    /**
     * Gson fills this field from the JSON key newUserCashPopupCloseButton. Because no alternate
     * name is given, a key spelled like the field itself is ignored.
     */
    @SerializedName(value = "newUserCashPopupCloseButton")
    private int newUserCashPCloseButton;//新用户现金弹窗界面关闭按钮开关
    @SerializedName(value = "newUserCashPopupSwitch")
    private int newUserCashPSwitch;//新用户现金弹窗开关
    /**
     * Filled from newUserCashPopupSwitchV230606 and kept apart from newUserCashPSwitch. Both
     * values are stored side by side and nothing here chooses between them.
     */
    @SerializedName(value = "newUserCashPopupSwitchV230606")
    private int newUserCashPSwitchV230606;
    /**
     * No annotation, so the JSON key must match the field name exactly.
     */
    private int newUserCashSwitchV230606;
    private int newUserNoAdCashAmount;
    /**
     * Each reward tier has an int cash amount and a double virtual amount held separately. Nothing
     * here links them or checks that tiers 1 to 3 are in any order.
     */
    private int newUserCashReward1CashAmount;
    /**
     * This field has two setters, one taking int and one taking double; both end up storing a
     * double.
     */
    private double newUserCashReward1VirtualAmount;
    private int newUserCashReward1CountdownTime;
    private double newUserCashReward2VirtualAmount;
    private int newUserCashReward2Switch;
    /**
     * Button text stays null when the key is absent, so a view that shows it must supply its own
     * fallback.
     */
    private String newUserCashReward2ButtonText;
    private int newUserCashReward1AdWatchSwitch;
    private String newUserCashReward1ButtonText;
    private int newUserCashReward2CashAmount;
    private int newUserCashReward3CashAmount;
    /**
     * The switch and its countdown are read independently; a countdown is kept even when the
     * switch holds 0.
     */
    private int newUserDoubleCashSwitch;
    private int newUserDoubleCashCountdown;
    private int bigTurntableSwitch;//大转盘开关
    private int timingOfTurnTime;//转盘定时时间
    private int popAutDoubleCountdown;
    private int homePageTab;//主页tab
    /**
     * Doubles like these keep fractions, whereas newUserCashAmount and newUserNoAdCashAmount are
     * ints and accept only whole values.
     */
    private double newUserCashVirtualAmount;
    private double newUserNoAdCashVirtualAmount;
    private double newUserCashReward3VirtualAmount;
    private int privatePhotoLibraryEntry;
    /**
     * An int switch read wherever the getter is called; this class applies no mode based on it.
     */
    private int auditModeSwitch;//审核模式开关
    private int showVipIfNoRecommend;
    /**
     * Per-import counts that default to 0 when absent; any reader using them as a limit has to
     * decide what zero means.
     */
    private int everyTimeImportPhotoNum;
    private int everyTimeImportVideoNum;
    private int privateVideoLibraryEntry;// 我的私密视频入口
    private int privatePhotoGalleryContentDisplay;// 私密图库内容展示
    /**
     * The two login delays are separate ints with no shared unit or minimum enforced here.
     */
    private int wechatLoginDelay;
    private int alipayLoginDelay;
    /**
     * Settings come in first-start and subsequent-start pairs, for layout, countdown and show. A
     * caller picks the pair; this class does not track which start is current.
     */
    private int firstStartShowLayout;
    private int subsequentStartShowLayout;
    private int firstStartShowCountdown;
    private int subsequentStartShowCountdown;
    private int firstStartShow;
    private int subsequentStartShow;
    private int collectThePiecesAndDrawThePhoneSwitch;
    /**
     * Gson reads this from the key autoAdNum, so the shorter field name never appears in the JSON.
     */
    @SerializedName("autoAdNum")
    private int autAdNum;
    /**
     * A boolean read from redBagPopupCloseSwitch, so the JSON must carry true or false rather than
     * a number.
     */
    @SerializedName("redBagPopupCloseSwitch")
    private boolean redBagPCloseSwitch;
    /**
     * Defaults to false when the key is absent, like every boolean field here.
     */
    private boolean newUserAwardStatus;
    private int popBarrageSwitch;

    /**
     * Tier 2 has only this double setter, so an int argument is widened on the call; passing 3
     * stores 3.0.
     */
    public void setNewUserCashReward2VirtualAmount(double newUserCashReward2VirtualAmount) {
        this.newUserCashReward2VirtualAmount = newUserCashReward2VirtualAmount;
    }

    /**
     * This int overload is chosen for int arguments, and the assignment widens them, so passing 7
     * stores 7.0. That is the same result as the double overload further down.
     */
    public void setNewUserCashReward3VirtualAmount(int newUserCashReward3VirtualAmount) {
        this.newUserCashReward3VirtualAmount = newUserCashReward3VirtualAmount;
    }

    public int getAdStorm() {
        return adStorm;
    }

    public void setAdStorm(int adStorm) {
        this.adStorm = adStorm;
    }

    public int getAdStormIncentiveVideoAnswerInterval() {
        return adStormIncentiveVideoAnswerInterval;
    }

    public void setAdStormIncentiveVideoAnswerInterval(int adStormIncentiveVideoAnswerInterval) {
        this.adStormIncentiveVideoAnswerInterval = adStormIncentiveVideoAnswerInterval;
    }

    public int getAdStormScreenInsertInterval() {
        return adStormScreenInsertInterval;
    }

    public void setAdStormScreenInsertInterval(int adStormScreenInsertInterval) {
        this.adStormScreenInsertInterval = adStormScreenInsertInterval;
    }

    public int getAnswerAdAnswerInterval() {
        return answerAdAnswerInterval;
    }

    public void setAnswerAdAnswerInterval(int answerAdAnswerInterval) {
        this.answerAdAnswerInterval = answerAdAnswerInterval;
    }

    /**
     * Returns null when the key was absent, so callers must null-check it before parsing.
     */
    public String getAnswerMaxCash() {
        return answerMaxCash;
    }

    public void setAnswerMaxCash(String answerMaxCash) {
        this.answerMaxCash = answerMaxCash;
    }

    /**
     * Returns 0 for a missing key. Any caller that schedules repeated requests from this value has
     * to choose how to treat 0.
     */
    public int getConfigureRequestInterval() {
        return configureRequestInterval;
    }

    public void setConfigureRequestInterval(int configureRequestInterval) {
        this.configureRequestInterval = configureRequestInterval;
    }
    /**
     * A plain int id stored as received; the class neither compares nor checks it.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getIsBeautyImage() {
        return isBeautyImage;
    }

    public void setIsBeautyImage(int isBeautyImage) {
        this.isBeautyImage = isBeautyImage;
    }

    public int getLowPriceAdMaxValue() {
        return lowPriceAdMaxValue;
    }

    public void setLowPriceAdMaxValue(int lowPriceAdMaxValue) {
        this.lowPriceAdMaxValue = lowPriceAdMaxValue;
    }

    public int getLowPriceAdSwitching() {
        return lowPriceAdSwitching;
    }

    public void setLowPriceAdSwitching(int lowPriceAdSwitching) {
        this.lowPriceAdSwitching = lowPriceAdSwitching;
    }

    public int getLowPriceEcpmEvaluation() {
        return lowPriceEcpmEvaluation;
    }

    public void setLowPriceEcpmEvaluation(int lowPriceEcpmEvaluation) {
        this.lowPriceEcpmEvaluation = lowPriceEcpmEvaluation;
    }

    public String getLowPriceHeadlineAppId() {
        return lowPriceHeadlineAppId;
    }

    public void setLowPriceHeadlineAppId(String lowPriceHeadlineAppId) {
        this.lowPriceHeadlineAppId = lowPriceHeadlineAppId;
    }

    public int getScreenInsertAdAnswerInterval() {
        return screenInsertAdAnswerInterval;
    }

    public void setScreenInsertAdAnswerInterval(int screenInsertAdAnswerInterval) {
        this.screenInsertAdAnswerInterval = screenInsertAdAnswerInterval;
    }

    public String getNewAnswerAdAnswerInterval() {
        return newAnswerAdAnswerInterval;
    }

    public void setNewAnswerAdAnswerInterval(String newAnswerAdAnswerInterval) {
        this.newAnswerAdAnswerInterval = newAnswerAdAnswerInterval;
    }

    /**
     * Boolean fields use the is-prefix getter form. Gson does not call these when reading, because
     * it sets fields directly.
     */
    public boolean isNewUserRewardSwitch() {
        return newUserRewardSwitch;
    }

    public void setNewUserRewardSwitch(boolean newUserRewardSwitch) {
        this.newUserRewardSwitch = newUserRewardSwitch;
    }

    public double getNewUserRewardMoney() {
        return newUserRewardMoney;
    }

    public void setNewUserRewardMoney(double newUserRewardMoney) {
        this.newUserRewardMoney = newUserRewardMoney;
    }

    public boolean isNewUserRewardPSwitch() {
        return newUserRewardPSwitch;
    }

    public void setNewUserRewardPSwitch(boolean newUserRewardPSwitch) {
        this.newUserRewardPSwitch = newUserRewardPSwitch;
    }

    public int getNewUserRewardYuanBaoNum() {
        return newUserRewardYuanBaoNum;
    }

    public void setNewUserRewardYuanBaoNum(int newUserRewardYuanBaoNum) {
        this.newUserRewardYuanBaoNum = newUserRewardYuanBaoNum;
    }

    /**
     * Read this flag together with getQuickAppLandingInterval; the class does not combine them.
     */
    public boolean isQuickAppAdLanding() {
        return quickAppAdLanding;
    }

    public void setQuickAppAdLanding(boolean quickAppAdLanding) {
        this.quickAppAdLanding = quickAppAdLanding;
    }

    public int getQuickAppLandingInterval() {
        return quickAppLandingInterval;
    }

    public void setQuickAppLandingInterval(int quickAppLandingInterval) {
        this.quickAppLandingInterval = quickAppLandingInterval;
    }

    public int getPriorLevel() {
        return priorLevel;
    }

    public void setPriorLevel(int priorLevel) {
        this.priorLevel = priorLevel;
    }

    /**
     * Builds its text from the thirteen fields priorLevel through screenInsertAdAnswerInterval,
     * apart from isBeautyImage. Every field declared after screenInsertAdAnswerInterval is left
     * out, so the output does not show the reward or start settings.
     */
    @Override
    public String toString() {
        // A StringDecoder.decode result is placed before each value. A null String field prints as
        // null, and the empty literals appended after the two String fields and at the end add
        // nothing to the text.
        return StringDecoder.decode("", "") + priorLevel + StringDecoder.decode("", "") + id + StringDecoder.decode("", "") + adStorm + StringDecoder.decode("", "") + adStormIncentiveVideoAnswerInterval + StringDecoder.decode("", "") + adStormScreenInsertInterval + StringDecoder.decode("", "") + answerAdAnswerInterval + StringDecoder.decode("", "") + answerMaxCash + "" + StringDecoder.decode("", "") + configureRequestInterval + StringDecoder.decode("", "") + lowPriceAdMaxValue + StringDecoder.decode("", "") + lowPriceAdSwitching + StringDecoder.decode("", "") + lowPriceEcpmEvaluation + StringDecoder.decode("", "") + lowPriceHeadlineAppId + "" + StringDecoder.decode("", "") + screenInsertAdAnswerInterval + "";
    }

    /**
     * An int switch, while the boolean-style switches elsewhere use is-prefixed getters. The
     * getter name shows which kind the JSON must supply.
     */
    public int getShakeTheRedEnvelopeSwitch() {
        return shakeTheRedEnvelopeSwitch;
    }

    public void setShakeTheRedEnvelopeSwitch(int shakeTheRedEnvelopeSwitch) {
        this.shakeTheRedEnvelopeSwitch = shakeTheRedEnvelopeSwitch;
    }

    public int getRedPacketNum() {
        return redPacketNum;
    }

    public void setRedPacketNum(int redPacketNum) {
        this.redPacketNum = redPacketNum;
    }

    /**
     * Holds a minimum show count that only callers act on; this class keeps no count of actual
     * shows.
     */
    public int getNewUserCashPopShowAmount() {
        return newUserCashPopShowAmount;
    }

    public void setNewUserCashPopShowAmount(int newUserCashPopShowAmount) {
        this.newUserCashPopShowAmount = newUserCashPopShowAmount;
    }

    public int getNewUserCashSwitch() {
        return newUserCashSwitch;
    }

    public void setNewUserCashSwitch(int newUserCashSwitch) {
        this.newUserCashSwitch = newUserCashSwitch;
    }

    public int getNewUserCashAdSwitch() {
        return newUserCashAdSwitch;
    }

    public void setNewUserCashAdSwitch(int newUserCashAdSwitch) {
        this.newUserCashAdSwitch = newUserCashAdSwitch;
    }

    public int getNewUserCashAmount() {
        return newUserCashAmount;
    }

    public void setNewUserCashAmount(int newUserCashAmount) {
        this.newUserCashAmount = newUserCashAmount;
    }

    public int getNewUserCashButtonCountdown() {
        return newUserCashButtonCountdown;
    }

    public void setNewUserCashButtonCountdown(int newUserCashButtonCountdown) {
        this.newUserCashButtonCountdown = newUserCashButtonCountdown;
    }

    public int getNewUserCashClickCloseGetReward() {
        return newUserCashClickCloseGetReward;
    }

    public void setNewUserCashClickCloseGetReward(int newUserCashClickCloseGetReward) {
        this.newUserCashClickCloseGetReward = newUserCashClickCloseGetReward;
    }

    public int getNewUserCashCloseButtonShowTime() {
        return newUserCashCloseButtonShowTime;
    }

    public void setNewUserCashCloseButtonShowTime(int newUserCashCloseButtonShowTime) {
        this.newUserCashCloseButtonShowTime = newUserCashCloseButtonShowTime;
    }

    /**
     * The getter and setter keep the short field name even though the JSON key is the longer popup
     * spelling.
     */
    public int getNewUserCashPCloseButton() {
        return newUserCashPCloseButton;
    }

    public void setNewUserCashPCloseButton(int newUserCashPCloseButton) {
        this.newUserCashPCloseButton = newUserCashPCloseButton;
    }

    public int getNewUserCashPSwitch() {
        return newUserCashPSwitch;
    }

    public void setNewUserCashPSwitch(int newUserCashPSwitch) {
        this.newUserCashPSwitch = newUserCashPSwitch;
    }

    /**
     * Returned independently of getNewUserCashPSwitch, so a caller reading only one of the two
     * sees only that value.
     */
    public int getNewUserCashPSwitchV230606() {
        return newUserCashPSwitchV230606;
    }

    public void setNewUserCashPSwitchV230606(int newUserCashPSwitchV230606) {
        this.newUserCashPSwitchV230606 = newUserCashPSwitchV230606;
    }

    public int getNewUserCashSwitchV230606() {
        return newUserCashSwitchV230606;
    }

    public void setNewUserCashSwitchV230606(int newUserCashSwitchV230606) {
        this.newUserCashSwitchV230606 = newUserCashSwitchV230606;
    }

    public int getNewUserNoAdCashAmount() {
        return newUserNoAdCashAmount;
    }

    public void setNewUserNoAdCashAmount(int newUserNoAdCashAmount) {
        this.newUserNoAdCashAmount = newUserNoAdCashAmount;
    }

    public int getNewUserCashReward1CashAmount() {
        return newUserCashReward1CashAmount;
    }

    public void setNewUserCashReward1CashAmount(int newUserCashReward1CashAmount) {
        this.newUserCashReward1CashAmount = newUserCashReward1CashAmount;
    }

    /**
     * Returns whatever the last of the two setters stored. An int passed earlier comes back as a
     * double, so 2 reads back as 2.0.
     */
    public double getNewUserCashReward1VirtualAmount() {
        return newUserCashReward1VirtualAmount;
    }

    /**
     * This int overload wins for int arguments because an exact match beats widening. The value is
     * stored as a double either way.
     */
    public void setNewUserCashReward1VirtualAmount(int newUserCashReward1VirtualAmount) {
        this.newUserCashReward1VirtualAmount = newUserCashReward1VirtualAmount;
    }

    /**
     * The double overload keeps fractions, so 1.5 stays 1.5; with the int overload the caller
     * could pass only whole numbers.
     */
    public void setNewUserCashReward1VirtualAmount(double newUserCashReward1VirtualAmount) {
        this.newUserCashReward1VirtualAmount = newUserCashReward1VirtualAmount;
    }

    public int getNewUserCashReward1CountdownTime() {
        return newUserCashReward1CountdownTime;
    }

    public void setNewUserCashReward1CountdownTime(int newUserCashReward1CountdownTime) {
        this.newUserCashReward1CountdownTime = newUserCashReward1CountdownTime;
    }
    /**
     * The tier 2 cash amount is an int even though its virtual amount is a double, so fractional
     * cash cannot be set for this tier.
     */
    public int getNewUserCashReward2CashAmount() {
        return newUserCashReward2CashAmount;
    }

    public void setNewUserCashReward2CashAmount(int newUserCashReward2CashAmount) {
        this.newUserCashReward2CashAmount = newUserCashReward2CashAmount;
    }

    public int getNewUserCashReward3CashAmount() {
        return newUserCashReward3CashAmount;
    }

    public void setNewUserCashReward3CashAmount(int newUserCashReward3CashAmount) {
        this.newUserCashReward3CashAmount = newUserCashReward3CashAmount;
    }

    public int getNewUserDoubleCashSwitch() {
        return newUserDoubleCashSwitch;
    }

    public void setNewUserDoubleCashSwitch(int newUserDoubleCashSwitch) {
        this.newUserDoubleCashSwitch = newUserDoubleCashSwitch;
    }

    public int getNewUserDoubleCashCountdown() {
        return newUserDoubleCashCountdown;
    }

    public void setNewUserDoubleCashCountdown(int newUserDoubleCashCountdown) {
        this.newUserDoubleCashCountdown = newUserDoubleCashCountdown;
    }

    public int getBigTurntableSwitch() {
        return bigTurntableSwitch;
    }

    public void setBigTurntableSwitch(int bigTurntableSwitch) {
        this.bigTurntableSwitch = bigTurntableSwitch;
    }

    /**
     * A timer value stored apart from bigTurntableSwitch; it is kept even when that switch holds
     * 0.
     */
    public int getTimingOfTurnTime() {
        return timingOfTurnTime;
    }

    public void setTimingOfTurnTime(int timingOfTurnTime) {
        this.timingOfTurnTime = timingOfTurnTime;
    }

    public int getPopAutDoubleCountdown() {
        return popAutDoubleCountdown;
    }

    public void setPopAutDoubleCountdown(int popAutDoubleCountdown) {
        this.popAutDoubleCountdown = popAutDoubleCountdown;
    }

    /**
     * A plain int that callers map to a tab; nothing here limits it to the number of tabs
     * available.
     */
    public int getHomePageTab() {
        return homePageTab;
    }

    public void setHomePageTab(int homePageTab) {
        this.homePageTab = homePageTab;
    }

    /**
     * Returns 0.0 when the key was absent, since double fields default to zero.
     */
    public double getNewUserCashReward2VirtualAmount() {
        return newUserCashReward2VirtualAmount;
    }

    /**
     * Reads the one field shared by both tier 3 setters, so the result does not depend on which
     * overload stored it.
     */
    public double getNewUserCashReward3VirtualAmount() {
        return newUserCashReward3VirtualAmount;
    }

    public double getNewUserCashVirtualAmount() {
        return newUserCashVirtualAmount;
    }

    public void setNewUserCashVirtualAmount(double newUserCashVirtualAmount) {
        this.newUserCashVirtualAmount = newUserCashVirtualAmount;
    }

    public double getNewUserNoAdCashVirtualAmount() {
        return newUserNoAdCashVirtualAmount;
    }

    public void setNewUserNoAdCashVirtualAmount(double newUserNoAdCashVirtualAmount) {
        this.newUserNoAdCashVirtualAmount = newUserNoAdCashVirtualAmount;
    }

    public int getNewUserCashReward2Switch() {
        return newUserCashReward2Switch;
    }

    public void setNewUserCashReward2Switch(int newUserCashReward2Switch) {
        this.newUserCashReward2Switch = newUserCashReward2Switch;
    }

    public int getNewUserCashReward1AdWatchSwitch() {
        return newUserCashReward1AdWatchSwitch;
    }

    public void setNewUserCashReward1AdWatchSwitch(int newUserCashReward1AdWatchSwitch) {
        this.newUserCashReward1AdWatchSwitch = newUserCashReward1AdWatchSwitch;
    }

    public String getNewUserCashReward1ButtonText() {
        return newUserCashReward1ButtonText;
    }

    public void setNewUserCashReward1ButtonText(String newUserCashReward1ButtonText) {
        this.newUserCashReward1ButtonText = newUserCashReward1ButtonText;
    }

    public String getNewUserCashReward2ButtonText() {
        return newUserCashReward2ButtonText;
    }

    public void setNewUserCashReward2ButtonText(String newUserCashReward2ButtonText) {
        this.newUserCashReward2ButtonText = newUserCashReward2ButtonText;
    }

    /**
     * The double overload for tier 3, paired with the int version near the top of the class; both
     * assign the same field.
     */
    public void setNewUserCashReward3VirtualAmount(double newUserCashReward3VirtualAmount) {
        this.newUserCashReward3VirtualAmount = newUserCashReward3VirtualAmount;
    }

    public int getPrivatePhotoLibraryEntry() {
        return privatePhotoLibraryEntry;
    }

    public void setPrivatePhotoLibraryEntry(int privatePhotoLibraryEntry) {
        this.privatePhotoLibraryEntry = privatePhotoLibraryEntry;
    }

    /**
     * Only stored here; any behaviour keyed on it depends on the callers of this getter.
     */
    public int getAuditModeSwitch() {
        return auditModeSwitch;
    }

    public void setAuditModeSwitch(int auditModeSwitch) {
        this.auditModeSwitch = auditModeSwitch;
    }

    public int getShowVipIfNoRecommend() {
        return showVipIfNoRecommend;
    }

    public void setShowVipIfNoRecommend(int showVipIfNoRecommend) {
        this.showVipIfNoRecommend = showVipIfNoRecommend;
    }

    /**
     * Returns 0 for a missing key, the same as an explicit zero in the JSON.
     */
    public int getEveryTimeImportPhotoNum() {
        return everyTimeImportPhotoNum;
    }

    public void setEveryTimeImportPhotoNum(int everyTimeImportPhotoNum) {
        this.everyTimeImportPhotoNum = everyTimeImportPhotoNum;
    }

    public int getEveryTimeImportVideoNum() {
        return everyTimeImportVideoNum;
    }

    public void setEveryTimeImportVideoNum(int everyTimeImportVideoNum) {
        this.everyTimeImportVideoNum = everyTimeImportVideoNum;
    }

    public int getPrivateVideoLibraryEntry() {
        return privateVideoLibraryEntry;
    }

    public void setPrivateVideoLibraryEntry(int privateVideoLibraryEntry) {
        this.privateVideoLibraryEntry = privateVideoLibraryEntry;
    }

    public int getPrivatePhotoGalleryContentDisplay() {
        return privatePhotoGalleryContentDisplay;
    }

    public void setPrivatePhotoGalleryContentDisplay(int privatePhotoGalleryContentDisplay) {
        this.privatePhotoGalleryContentDisplay = privatePhotoGalleryContentDisplay;
    }

    public int getWechatLoginDelay() {
        return wechatLoginDelay;
    }

    public void setWechatLoginDelay(int wechatLoginDelay) {
        this.wechatLoginDelay = wechatLoginDelay;
    }

    public int getAlipayLoginDelay() {
        return alipayLoginDelay;
    }

    public void setAlipayLoginDelay(int alipayLoginDelay) {
        this.alipayLoginDelay = alipayLoginDelay;
    }

    /**
     * A layout selector for the first start; the matching subsequent-start getter below is stored
     * separately, and the class never falls back from one to the other.
     */
    public int getFirstStartShowLayout() {
        return firstStartShowLayout;
    }

    public void setFirstStartShowLayout(int firstStartShowLayout) {
        this.firstStartShowLayout = firstStartShowLayout;
    }

    public int getSubsequentStartShowLayout() {
        return subsequentStartShowLayout;
    }

    public void setSubsequentStartShowLayout(int subsequentStartShowLayout) {
        this.subsequentStartShowLayout = subsequentStartShowLayout;
    }

    public int getFirstStartShowCountdown() {
        return firstStartShowCountdown;
    }

    public void setFirstStartShowCountdown(int firstStartShowCountdown) {
        this.firstStartShowCountdown = firstStartShowCountdown;
    }

    public int getSubsequentStartShowCountdown() {
        return subsequentStartShowCountdown;
    }

    public void setSubsequentStartShowCountdown(int subsequentStartShowCountdown) {
        this.subsequentStartShowCountdown = subsequentStartShowCountdown;
    }

    public int getFirstStartShow() {
        return firstStartShow;
    }

    public void setFirstStartShow(int firstStartShow) {
        this.firstStartShow = firstStartShow;
    }

    public int getSubsequentStartShow() {
        return subsequentStartShow;
    }

    public void setSubsequentStartShow(int subsequentStartShow) {
        this.subsequentStartShow = subsequentStartShow;
    }

    /**
     * An int switch, so the JSON must carry a number; a JSON boolean here does not map onto an int
     * field.
     */
    public int getCollectThePiecesAndDrawThePhoneSwitch() {
        return collectThePiecesAndDrawThePhoneSwitch;
    }

    public void setCollectThePiecesAndDrawThePhoneSwitch(int collectThePiecesAndDrawThePhoneSwitch) {
        this.collectThePiecesAndDrawThePhoneSwitch = collectThePiecesAndDrawThePhoneSwitch;
    }

    /**
     * Returns the value Gson read from autoAdNum; the setter writes the same field under its short
     * name.
     */
    public int getAutAdNum() {
        return autAdNum;
    }

    public void setAutAdNum(int autAdNum) {
        this.autAdNum = autAdNum;
    }

    /**
     * Returns false when redBagPopupCloseSwitch is absent from the JSON.
     */
    public boolean isRedBagPCloseSwitch() {
        return redBagPCloseSwitch;
    }

    public void setRedBagPCloseSwitch(boolean redBagPCloseSwitch) {
        this.redBagPCloseSwitch = redBagPCloseSwitch;
    }

    /**
     * A boolean stored like the other flags; this class never sets it by itself after a reward is
     * handled.
     */
    public boolean isNewUserAwardStatus() {
        return newUserAwardStatus;
    }

    public void setNewUserAwardStatus(boolean newUserAwardStatus) {
        this.newUserAwardStatus = newUserAwardStatus;
    }

    /**
     * An int switch that defaults to 0 when the key is absent, like the other int switches in this
     * class.
     */
    public int getPopBarrageSwitch() {
        return popBarrageSwitch;
    }

    public void setPopBarrageSwitch(int popBarrageSwitch) {
        this.popBarrageSwitch = popBarrageSwitch;
    }
}
