/*
 * Describes one ad configuration record as a flat set of int settings plus a list of integer
 * locations, alongside a large catalog of named int codes. The record is filled through the
 * setters or, given the Gson annotation on one field, by Gson from JSON; an absent key leaves an
 * int at 0 and the list at null. Callers can take a shallow copy with clone and render ten of the
 * sixteen fields with toString. No method in the class reads the constants, so callers decide
 * which field a code is matched against.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.peltenia.ptphoto.StringDecoder;

import java.io.Serializable;
import java.util.List;

public class AdConfigBean implements Serializable, Cloneable {

    /**
     * The codes below are compile-time int constants, so they are inlined into the classes that
     * use them; changing a value here needs those classes recompiled. The numbers are not
     * contiguous and the declarations are ordered mostly by name rather than by value. A new code
     * therefore has to be checked by hand against the existing numbers, several of which are
     * already shared by two names, such as 106, 113 and 320.
     */
    public static final int ADVERTISEMENT_BELOW_THE_BIG_WHEEL = 133;
    public static final int AD_ALIPAY_BIND_CLOSE_INTERACTION = 109;
    public static final int AD_ALIPAY_BIND_REWARD_VIDEO = 108;
    public static final int AD_ANSWER_WAIT_20S = 69;
    public static final int AD_AUT_ANSWER = 66;
    public static final int AD_AUT_ANSWER_END = 68;
    public static final int AD_AUT_ANSWER_UNLOCK = 70;
    public static final int AD_AUT_DOUBLE_REWARD = 67;
    public static final int AD_CASH_RED_PACKET_DOUBLE_REWARD_VIDEO = 104;
    public static final int AD_CASH_RED_PACKET_REWARD_VIDEO = 103;
    public static final int AD_CHANGE_ICON_CLOSE = 160;
    public static final int AD_CHASING_DRAMA_BANNER_DOUBLE_MOTIVATIONAL = 75;
    public static final int AD_CHASING_DRAMA_BANNER_MOTIVATIONAL = 74;
    public static final int AD_COMMON_DOUBLE_REWARD = 64;
    public static final int AD_COMMON_GOLD_COIN_REWARD_VIDEO = 99;
    public static final int AD_DIARY_SIGIN_DOUBLE = 65;
    public static final int AD_DRAMA_RED_BAG_DOUBLE_MOTIVATIONAL = 71;
    public static final int AD_HOME_CENTER_BUTTON_REWARD_VIDEO = 101;
    public static final int AD_INTERACTION_CASH_RED_PACKET_DIALOG = 105;
    public static final int AD_INTERACTION_COMMON_GOLD_COIN_DIALOG = 100;
    public static final int AD_INTERACTION_RECEIVE_GOLD_COIN_DIALOG = 96;
    public static final int AD_LAUNCH_DOUBLE_INTERACTION = 183;
    public static final int AD_LAUNCH_INTERACTION = 89;
    public static final int AD_LOTTERY_GIFT_BOX_VIDEO = 118;
    public static final int AD_LOTTERY_PHONE_RED_PACKET_VIDEO = 120;
    public static final int AD_LOTTERY_PHONE_VIDEO = 114;
    public static final int AD_LOTTERY_PRIVILEGECARD_VIDEO = 115;
    public static final int AD_LOTTERY_RED_PACKET_DIALOG = 119;
    public static final int AD_LOTTERY_SHAKE_RED_PACKET_VIDEO = 121;
    public static final int AD_NEWPEOPLE_REWRAD = 46;
    public static final int AD_NEW_PEOPLE_AND_SIGN_DOUBLE_REWARD = 63;
    public static final int AD_NEW_PEOPLE_GUDIE_MASK = 185;
    public static final int AD_NEW_PEOPLE_ONE_DOLLAR_REWARD_VIDEO = 94;
    public static final int AD_NEW_PEOPLE_SPLASH_LAUNCH = 78;
    public static final int AD_PLACE_ANSWER = 6;
    public static final int AD_PLACE_ANSWER_WELFARE = 13;
    public static final int AD_PLACE_BACKGROUND_RUNNING = 3;
    public static final int AD_PLACE_BEHIND_VIDEO = 17;
    public static final int AD_PLACE_BUS_LINE_DETAIL_BACK = 234;
    public static final int AD_PLACE_BUS_LINE_DETAIL_PAGE = 233;
    /**
     * Shares 106 with AD_SIGN_REWARD_VIDEO. Either name matches the same value in a comparison,
     * and a single switch cannot carry a case label for both.
     */
    public static final int AD_PLACE_CHECK_IN = 106;
    public static final int AD_PLACE_DESTINATION_DETAIL_BACK = 210;
    public static final int AD_PLACE_DESTINATION_DETAIL_PAGE = 209;
    public static final int AD_PLACE_ENTER = 4;
    public static final int AD_PLACE_EXCITATION_INGOTS = 10;
    public static final int AD_PLACE_HEADS_UP = 2;
    public static final int AD_PLACE_LAUNCH = 1;
    public static final int AD_PLACE_LEVEL_DOUBLE = 9;
    public static final int AD_PLACE_LEVEL_INTERVAL = 5;
    public static final int AD_PLACE_LOGIN_RED_BAG = 16;
    public static final int AD_PLACE_LUCKY_YUANBAO = 21;
    public static final int AD_PLACE_NAV_BD_NAVIGATION_TIP_DIALOG = 341;
    public static final int AD_PLACE_NAV_DESTINATION_DETAIL_PAGE_BANNER = 260;
    public static final int AD_PLACE_NAV_DIALOG_CLOSE = 255;
    public static final int AD_PLACE_NAV_DIALOG_PAGE = 254;
    public static final int AD_PLACE_NAV_DIALOG_PAGE_BOTTOM = 256;
    public static final int AD_PLACE_NAV_DIALOG_PAGE_CLICK = 257;
    public static final int AD_PLACE_NAV_GUIDE_DETAINMENT_DIALOG_PAGE = 283;
    public static final int AD_PLACE_NAV_LOCATION_DIALOG2_CLOSE = 262;
    public static final int AD_PLACE_NAV_NEW_GUIDE_20_PAGE1_SHOW = 317;
    public static final int AD_PLACE_NAV_NEW_GUIDE_20_PAGE2_SHOW = 318;
    public static final int AD_PLACE_NAV_NEW_GUIDE_20_PAGE3_SHOW = 319;
    public static final int AD_PLACE_NAV_NEW_GUIDE_20_PAGE5_SHOW = 402;
    public static final int AD_PLACE_NAV_NEW_GUIDE_20_PAGE6_SHOW = 421;
    public static final int AD_PLACE_NAV_NEW_GUIDE_20_SATELLITE_SHOW = 419;
    public static final int AD_PLACE_NAV_NEW_GUIDE_20_SCAN_SHOW = 420;
    public static final int AD_PLACE_NAV_NEW_GUIDE_PAGE1_SHOW = 307;
    public static final int AD_PLACE_NAV_NEW_GUIDE_PAGE2_SHOW = 308;
    public static final int AD_PLACE_NAV_NEW_GUIDE_PAGE3_SHOW = 309;
    public static final int AD_PLACE_NAV_NEW_GUIDE_PAGE4_SHOW = 327;
    public static final int AD_PLACE_NAV_PATH_PLAN_RESULT_PAGE_BANNER = 261;
    public static final int AD_PLACE_NAV_SEARCH_HOME_BACK = 243;
    public static final int AD_PLACE_NAV_SEARCH_HOME_PAGE = 242;
    public static final int AD_PLACE_NAV_SEARCH_HOME_SHADE_SHOW = 263;
    public static final int AD_PLACE_NAV_SEARCH_PAGE = 258;
    public static final int AD_PLACE_NAV_SEARCH_PAGE_BANNER = 259;
    public static final int AD_PLACE_NAV_SET_ADDRESS_BACK = 241;
    public static final int AD_PLACE_NAV_SET_ADDRESS_PAGE = 240;
    public static final int AD_PLACE_NETWORK_ACCELERATION_INTERACTION = 351;
    public static final int AD_PLACE_NEW_USER_EXTRACT = 12;
    public static final int AD_PLACE_PATH_PLAN_DETAIL_PAGE = 213;
    public static final int AD_PLACE_PATH_PLAN_LOCATION_SHADE_CLOSE = 227;
    public static final int AD_PLACE_PATH_PLAN_LOCATION_SHADE_SHOW = 226;
    public static final int AD_PLACE_PATH_PLAN_RESULT_BACK = 212;
    public static final int AD_PLACE_PATH_PLAN_RESULT_PAGE = 211;
    public static final int AD_PLACE_RESURRECTION = 8;
    public static final int AD_PLACE_SHORT_VIDEO_RED_PACKET = 19;
    public static final int AD_PLACE_SHORT_VIDEO_RED_PACKET_INTERACTION = 20;
    public static final int AD_PLACE_STATION_DETAIL_BACK = 232;
    public static final int AD_PLACE_STATION_DETAIL_PAGE = 231;
    public static final int AD_PLACE_SURPRISE_RED_BAG = 15;
    public static final int AD_PLACE_TASK_PICK_UP = 7;
    public static final int AD_PLACE_WECHAT_WELFARE = 18;
    public static final int AD_PLACE_WITHDRAW_DIALOG = 11;
    /**
     * This name and the next both hold 320. Either can be used in comparisons, but only one of
     * them may label a case in any one switch.
     */
    public static final int AD_PLACE_X_SECOND_AUTO_SHOW_AD = 320;
    public static final int AD_PLACE_X_SECOND_AUT_SHOW_AD = 320;
    public static final int AD_PRE_NEWPEOLE_LAUNCH_INTERACTION = 182;
    public static final int AD_PRIVATE_HOME = 172;
    public static final int AD_PRIVATE_PICTURE_GIVE_UP = 162;
    public static final int AD_PRIVATE_PICTURE_HOME_BANNER = 156;
    public static final int AD_PRIVATE_PICTURE_SAVE = 165;
    public static final int AD_PRIVATE_UNLOCK_SHORT = 173;
    public static final int AD_PRIVATE_VIDEO_GIVE_UP = 166;
    public static final int AD_RANDOM_WITHDRAWAL_RED_PACKET = 92;
    public static final int AD_RECEIVE_GOLD_COIN_REWARD_VIDEO = 97;
    public static final int AD_SELECTIONS_P_DOUBLE_MOTIVATIONAL = 73;
    public static final int AD_SELECTIONS_P_MOTIVATIONAL = 72;
    public static final int AD_SETTING_PASSWORD_CLOSE = 159;
    public static final int AD_SIGN_CLOSE_INTERACTION = 107;
    public static final int AD_SIGN_REWARD_VIDEO = 106;
    public static final int AD_SPLASH = 90;
    public static final int AD_STANDBY_P_INTERACTION = 112;
    public static final int AD_SWITCH_TAB_P_INTERACTION = 113;
    public static final int AD_TASK_RECEIVE_REWARD_DOUBLE_MOTIVATIONAL = 76;
    public static final int AD_TEACH_VIDEO = 171;
    /**
     * The AD_TYPE_ codes take the values 1 to 6 and are set apart from the other codes only by
     * their prefix. The same numbers also appear elsewhere, for example AD_PLACE_LAUNCH = 1,
     * AD_PLACE_BACKGROUND_RUNNING = 3 and AD_PLACE_ANSWER = 6. Which group a number such as 3
     * belongs to therefore depends on where the caller read it from.
     */
    public static final int AD_TYPE_BANNER = 5;

    /**
     * Kept distinct from AD_TYPE_INTERACTION_NEW, which is 4. Code that treats both interaction
     * codes alike has to test both values.
     */
    public static final int AD_TYPE_INTERACTION = 3;

    public static final int AD_TYPE_INTERACTION_NEW = 4;
    public static final int AD_TYPE_NATIVE = 2;
    public static final int AD_TYPE_REWARD_VIDEO = 6;

    public static final int AD_TYPE_SPLASH = 1;
    public static final int AD_UNINSTALL_APP = 154;
    public static final int AD_UNINSTALL_REMOVE_APP = 153;
    public static final int AD_UNLOCK_CHANGCE_ICON = 152;
    public static final int AD_UNLOCK_HIDE_PASSWORD = 151;
    public static final int AD_UNLOCK_HIDE_PHOTOS_VIDEO = 150;
    public static final int AD_UNLOCK_PRIVATE_PICTURE = 163;
    public static final int AD_UNLOCK_PRIVATE_VIDEO = 167;
    public static final int AD_UNLOCK_PRIVATE_WALLPAPER = 170;
    public static final int AD_USE_ONE_OPPORTUNITY_GIVE_UP = 169;
    public static final int AD_VIP_OPEN_FRAGMENT = 184;
    public static final int AD_VIP_REDEEM = 157;
    public static final int AD_VIP_REDEEM_ClOSE = 158;
    public static final int AD_WATCH_DRAMA_GET_REWARD_DOUBLE_MOTIVATIONAL = 77;
    public static final int AD_WIFI_INTERACTION_BACK = 82;
    public static final int AD_WIFI_INTERACTION_RESULT_PAGE = 81;
    public static final int AD_WIFI_INTERACTION_SCAN_PAGE = 80;
    public static final int AD_WIFI_NATIVE_SCAN_PAGE = 79;
    public static final int AD_WINDOW_ENCRYPTION = 161;
    public static final int AUT_ANSER_END_DIALOG_CLOSE = 84;
    public static final int BIG_TURNTABLE_OFF_ADVERTISING = 134;
    public static final int BIG_WHEEL_INCENTIVE_AD = 135;
    public static final int BIG_WHEEL_RESULTS_PAGE_CLOSE_AD = 136;
    public static final int CANCEL_PASSWORD_COMPLETE = 145;
    public static final int ENTER_EXTRACT_PAGE_INTERSTITIAL = 45;
    public static final int FRIST_AD_PLACE_LEVEL_INTERVAL = 47;
    public static final int FRIST_AD_PLACE_SHORT_VIDEO_RED_PACKET = 48;
    public static final int GUESS_QUESTION_GET_RED_ENVELOPE_ADVERTISEMENT = 129;
    public static final int GUESS_THE_RED_ENVELOPE_TO_CLOSE_THE_AD = 128;
    public static final int IMPORT_PHOTOS_AND_VIDEOS_ADS_AFTER_USE = 143;
    public static final int LOCAL_VIDEO_BANNER = 138;
    /**
     * The L_ codes range from 23 to 337 and interleave with the AD_ codes, so the prefix reserves
     * no number range. For example, L_AUT_ANSER_END_DIALOG_CLOSE = 83 sits next to
     * AUT_ANSER_END_DIALOG_CLOSE = 84.
     */
    public static final int L_ACCEPT_THE_AWARD_SCREEN = 28;
    public static final int L_ALIPAY_JACK_SCREEN = 30;
    public static final int L_ALIPAY_WINDOW_NATIVE = 25;
    public static final int L_ANSWER_8_JACK_SCREENS = 38;
    public static final int L_AUTOMATIC_EXCITATION_FOR_WRONG_ANSWERS = 43;
    public static final int L_AUTOMATIC_STIMULATION_FOR_CORRECT_ANSWERS = 39;
    public static final int L_AUT_ANSER_END_DIALOG_CLOSE = 83;
    public static final int L_AWARD_WINDOW_NATIVE = 23;
    public static final int L_CASH_CHECK_FAILED_SCREEN = 32;
    public static final int L_CASH_WITHDRAWAL_RECORD_SCREEN = 34;
    /**
     * Holds 113, the same number as AD_SWITCH_TAB_P_INTERACTION. Code that receives 113 cannot
     * tell from the value alone which of the two names was meant.
     */
    public static final int L_CLICK_TAB_4 = 113;
    public static final int L_DOUBLE_THE_EXCITATION_REAR_JACK_SCREEN = 44;
    public static final int L_DOUBLE_THE_NON_EXCITATION_JACK_SCREEN = 36;
    public static final int L_EXIT_THE_JACK = 29;
    public static final int L_EXIT_WINDOW_NATIVE = 24;
    public static final int L_INSERT_SCREEN_OF_WITHDRAWAL_RESULT = 31;
    public static final int L_NEW_USER_MAIN = 62;
    public static final int L_PLAY_8_JACK_SCREENS = 37;
    public static final int L_POST_WITHDRAWAL_INCENTIVE = 42;
    public static final int L_PRE_WITHDRAWAL_INCENTIVE = 41;
    public static final int L_PRIVATE_PICTURE = 164;
    public static final int L_PRIVATE_VIDEO = 168;
    public static final int L_RANK_BACK_CLASSFIY = 56;
    public static final int L_RANK_BACK_SHORT = 57;
    public static final int L_SET_THE_JACK_SCREEN = 35;
    public static final int L_SHORT_PALY_BACK_SHORT = 60;
    public static final int L_SHORT_VIDEO_STIMULATION = 40;
    public static final int L_SPLASH_ONE = 336;
    public static final int L_SPLASH_TWO = 337;
    public static final int L_SWITCH_TAB_JACK = 33;
    public static final int L_SWITCH_TAB_JACK_OLD_USER = 49;
    public static final int L_TAB12_LIST_NATIVE = 53;
    public static final int L_TAB17_LIST_NATIVE = 54;
    public static final int L_TAB20_LIST_NATIVE = 55;
    public static final int L_TAB21_BACK_CLOSE = 59;
    public static final int L_WATCH_RECORD_BACK_SHORT = 58;
    public static final int L_WITHDRAWAL_CHECK_FAILURE_WINDOW_PRIMARY = 27;
    public static final int L_WITHDRAWAL_RESULT_WINDOW_ORIGINAL = 26;
    /**
     * The NATIVE_ codes are likewise scattered, from 87 up to 391, between the numbers of other
     * groups.
     */
    public static final int NATIVE_AD_CASH_RED_PACKET_DIALOG = 102;
    public static final int NATIVE_AD_COMMON_GOLD_COIN_DIALOG = 98;
    public static final int NATIVE_AD_GOLD_COIN_WITHDRAWAL_PAGE = 111;
    public static final int NATIVE_AD_MY_PAGE = 110;
    public static final int NATIVE_AD_NAV_GUIDE_TIP_DIALOG = 391;
    public static final int NATIVE_AD_NEW_PEOPLE_DOUBLE_RESULT_DIALOG = 88;
    public static final int NATIVE_AD_NEW_PEOPLE_RED_PACKET_DIALOG = 87;
    public static final int NATIVE_AD_RANDOM_WITHDRAWAL_RED_PACKET = 91;
    public static final int NATIVE_AD_NEW_PEOPLE_ONE_DOLLAR_UNFINISHED_DIALOG = 93;
    public static final int NATIVE_AD_RECEIVE_GOLD_COIN_DIALOG = 95;
    public static final int NATIVE_LOTTERY_FRAGMENT_DIALOG = 116;
    public static final int NATIVE_LOTTERY_GIFT_BOX_GOLD_COIN_DIALOG = 117;
    public static final int PHOTO_AND_VIDEO_PAGES_ADVERTISING = 140;
    public static final int RED_ENVELOPE_RAIN_INCENTIVE_ADVERTISEMENT = 127;
    public static final int REMOVE_FEATURES_ADS_AFTER_USE = 142;
    public static final int RESTORE_FUNCTION_AFTER_USE_ADVERTISING = 141;
    public static final int SELECT_PHOTOS_VIDEO_ADS = 139;
    public static final int SETTING_PASSWORD_COMPLETE = 144;
    public static final int SHORT_VIDEO_UNLOCK = 50;
    public static final int SKIP_THE_NEWCOMER_PROCESS = 146;
    public static final int THE_SECOND_SCREEN_AD = 137;
    public static final int WATCH_VIDEO_EXTRACT = 22;
    public static final int WITHDARWAL_OTHER_VIDEO_RWARD = 86;
    public static final int WITHDRAWL_CHECKING_DIALOG_CLOSE = 85;
    /**
     * Every setting below except adLocation is a primitive int, so none of them can be null. A
     * freshly constructed bean reads 0 for each one until it is set or filled from JSON.
     */
    private int adCallbackInterval;
    private int adId;
    /**
     * The only reference-typed field. It may be null, and the setter, the getter and clone all
     * pass the same list along instead of copying it.
     */
    private List<Integer> adLocation;
    private int adPlace;
    private int adStyle;
    private int adType;
    /**
     * Gson reads and writes this field under the JSON key autoSkipTime rather than under the
     * field's own name. Renaming the field keeps the JSON format intact, while changing the key
     * string breaks it.
     */
    @SerializedName(value = "autoSkipTime")
    private int autSkipTime;
    private int cacheGroupId;
    private int cacheInterval;
    private int countdownDuration;
    private int fullScreen;
    /**
     * Kept apart from adId. The two are set independently and nothing here keeps them in step.
     */
    private int id;
    private int isAdCallback;
    private int oneDayDisplay;
    private int requestCacheNum;
    private int requestInterval;

    /**
     * Relies on Object.clone, which succeeds because the class implements Cloneable. It copies
     * every int and copies only the reference held in adLocation, so the copy and the original
     * share one list. The copy is a different object and, because equals is not overridden,
     * compares unequal to the original. The checked exception stays in the signature, so callers
     * still need a try/catch or a throws clause even though this class never causes it.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getAdCallbackInterval() {
        return adCallbackInterval;
    }

    public int getAdId() {
        return adId;
    }

    /**
     * Returns the stored list itself, or null when none was set. Modifying it changes this bean
     * and any clone made from it.
     */
    public List<Integer> getAdLocation() {
        return adLocation;
    }

    public int getAdPlace() {
        return adPlace;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getAdType() {
        return adType;
    }

    /**
     * Keeps the field's spelling, so Java callers use getAutSkipTime while the JSON key is
     * autoSkipTime.
     */
    public int getAutSkipTime() {
        return autSkipTime;
    }

    public int getCacheGroupId() {
        return cacheGroupId;
    }

    public int getCacheInterval() {
        return cacheInterval;
    }

    public int getCountdownDuration() {
        return countdownDuration;
    }

    public int getFullScreen() {
        return fullScreen;
    }

    public int getId() {
        return id;
    }

    public int getIsAdCallback() {
        return isAdCallback;
    }

    public int getOneDayDisplay() {
        return oneDayDisplay;
    }

    public int getRequestCacheNum() {
        return requestCacheNum;
    }

    public int getRequestInterval() {
        return requestInterval;
    }

    /**
     * The setters only store the value they receive. None of them checks range or sign, so zero or
     * negative intervals pass through as given.
     */
    public void setAdCallbackInterval(int adCallbackInterval) {
        this.adCallbackInterval = adCallbackInterval;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    /**
     * Stores the caller's list by reference. A later change the caller makes to that list shows up
     * in this bean.
     */
    public void setAdLocation(List<Integer> adLocation) {
        this.adLocation = adLocation;
    }

    public void setAdPlace(int adPlace) {
        this.adPlace = adPlace;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAutSkipTime(int autSkipTime) {
        this.autSkipTime = autSkipTime;
    }

    public void setCacheGroupId(int cacheGroupId) {
        this.cacheGroupId = cacheGroupId;
    }

    public void setCacheInterval(int cacheInterval) {
        this.cacheInterval = cacheInterval;
    }

    public void setCountdownDuration(int countdownDuration) {
        this.countdownDuration = countdownDuration;
    }

    public void setFullScreen(int fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAdCallback(int isAdCallback) {
        this.isAdCallback = isAdCallback;
    }

    public void setOneDayDisplay(int oneDayDisplay) {
        this.oneDayDisplay = oneDayDisplay;
    }

    public void setRequestCacheNum(int requestCacheNum) {
        this.requestCacheNum = requestCacheNum;
    }

    public void setRequestInterval(int requestInterval) {
        this.requestInterval = requestInterval;
    }

    // Field labels are stored encoded and decoded at runtime.
    @Override
    public String toString() {
        // Appends ten fields, id, adId, adPlace, adStyle, adType, autSkipTime, countdownDuration,
        // fullScreen, oneDayDisplay and requestInterval, each preceded by one decoded label, so
        // decode runs ten times per call. adCallbackInterval, adLocation, cacheGroupId,
        // cacheInterval, isAdCallback and requestCacheNum are left out. A field added to the class
        // appears here only if it is appended by hand.
        return StringDecoder.decode("", "") + id + StringDecoder.decode("", "")
                + adId + StringDecoder.decode("", "") + adPlace + ""
                + StringDecoder.decode("", "") + adStyle + StringDecoder.decode("", "")
                + adType + StringDecoder.decode("", "") + autSkipTime
                + StringDecoder.decode("", "") + countdownDuration
                + StringDecoder.decode("", "") + fullScreen
                + StringDecoder.decode("", "") + oneDayDisplay
                + StringDecoder.decode("", "") + requestInterval + "";
    }
}
