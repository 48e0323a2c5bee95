/*
 * Gson-mapped data holders for a VIP price configuration: the outer object pairs a list of
 * purchasable plan entries with one template descriptor. Gson fills the private fields directly by
 * name, or by the name in @SerializedName, so the getters and setters are only for app code. A
 * JSON key that is absent leaves its field at the Java default: 0, 0.0, false or null. Nothing
 * here validates, sorts or derives values. Each number or flag is kept exactly as the payload
 * sends it.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The root object. Both members stay null unless the payload carries them, so callers must check
 * for null before iterating or reading.
 */
public class VipPriceConfigItemBean {
    /**
     * One entry per plan in the payload's order. The field type is the concrete ArrayList, so Gson
     * builds an ArrayList here. The field is null, not an empty list, when the key is missing.
     */
    private ArrayList<PayVipConfigVOBean> payVipConfigVOList;
    /**
     * A single nested object. It is not a list and is null when the key is absent.
     */
    private PayVipTemplateVOBean payVipTemplateVO;


    public ArrayList<PayVipConfigVOBean> getPayVipConfigVOList() {
        return payVipConfigVOList;
    }

    public PayVipTemplateVOBean getPayVipTemplateVO() {
        return payVipTemplateVO;
    }

    public void setPayVipConfigVOList(ArrayList<PayVipConfigVOBean> payVipConfigVOList) {
        this.payVipConfigVOList = payVipConfigVOList;
    }

    public void setPayVipTemplateVO(PayVipTemplateVOBean payVipTemplateVO) {
        this.payVipTemplateVO = payVipTemplateVO;
    }

    public static class PayVipConfigVOBean {
        private int activateDiscounts;
        private int activateDiscountsTime;
        /**
         * The Java names here differ from the wire names, so these annotations bind them to the
         * JSON keys shown. Removing an annotation would leave the field at its default.
         */
        @SerializedName("alipayAutoRenewAmount")
        private double alipayAutRenewAmount;
        @SerializedName("alipayAutoRenewTime")
        private int alipayAutRenewTime;
        @SerializedName("alipayAutoRenewTimeUnit")
        private int alipayAutRenewTimeUnit;
        private int cardBuyLimit;
        private String cardTitle;
        private int cardType;
        private String cornerText;
        /**
         * The three countdown parts are separate longs read as sent. Nothing here combines them
         * into one duration. The seconds field's JSON key is spelled exactly "countDownseconds",
         * with a lower-case s.
         */
        private long countDownHours;
        private long countDownMinutes;
        private long countDownseconds;
        /**
         * Like the other "is…" and type fields declared as int, this keeps whatever integer the
         * JSON carries. No value range is enforced here.
         */
        private int defaultPayType;
        private double discountAmount;
        private int id;
        /**
         * The annotation binds this field to the wire key "isAlipayAutoRenew".
         */
        @SerializedName("isAlipayAutoRenew")
        private int isAlipayAutRenew;
        private int isClientShowRenewContent;
        private int isDefaultSelectProtocol;
        /**
         * A true boolean, unlike the int flags. Gson binds it by the field name "isOnlyBug". The
         * accessor pair is isOnlyBug and setOnlyBug, and Gson does not use either one.
         */
        private boolean isOnlyBug;
        private int isPermitAliPay;
        private int isPermitWeixinPay;
        /**
         * Bound by the field name "isSelect". It is a plain boolean that app code can toggle
         * through setSelect after parsing.
         */
        private boolean isSelect;
        private int isTrialMode;
        private String name;
        /**
         * This is a double while its unit field is an int, so fractional amounts survive parsing.
         */
        private double openVipAddTime;
        private int openVipAddTimeUnit;
        private double originalPrice;
        private double preferentialPrice;
        /**
         * This is declared double, so both integral and fractional JSON numbers parse into it. Any
         * ordering by it is done by callers.
         */
        private double sort;

        public int getActivateDiscounts() {
            return activateDiscounts;
        }

        public int getActivateDiscountsTime() {
            return activateDiscountsTime;
        }

        public double getAlipayAutRenewAmount() {
            return alipayAutRenewAmount;
        }

        public int getAlipayAutRenewTime() {
            return alipayAutRenewTime;
        }

        public int getAlipayAutRenewTimeUnit() {
            return alipayAutRenewTimeUnit;
        }

        public int getCardBuyLimit() {
            return cardBuyLimit;
        }

        public String getCardTitle() {
            return cardTitle;
        }

        public int getCardType() {
            return cardType;
        }

        public String getCornerText() {
            return cornerText;
        }

        public long getCountDownHours() {
            return countDownHours;
        }

        public long getCountDownMinutes() {
            return countDownMinutes;
        }

        public long getCountDownseconds() {
            return countDownseconds;
        }

        public int getDefaultPayType() {
            return defaultPayType;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public int getId() {
            return id;
        }

        public int getIsAlipayAutRenew() {
            return isAlipayAutRenew;
        }

        public int getIsClientShowRenewContent() {
            return isClientShowRenewContent;
        }

        public int getIsDefaultSelectProtocol() {
            return isDefaultSelectProtocol;
        }

        public int getIsPermitAliPay() {
            return isPermitAliPay;
        }

        public int getIsPermitWeixinPay() {
            return isPermitWeixinPay;
        }

        public int getIsTrialMode() {
            return isTrialMode;
        }

        public String getName() {
            return name;
        }

        public double getOpenVipAddTime() {
            return openVipAddTime;
        }

        public int getOpenVipAddTimeUnit() {
            return openVipAddTimeUnit;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public double getPreferentialPrice() {
            return preferentialPrice;
        }

        public double getSort() {
            return sort;
        }

        /**
         * This follows the boolean getter convention: the "is" prefix is kept and the field is
         * returned unchanged.
         */
        public boolean isOnlyBug() {
            return isOnlyBug;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setActivateDiscounts(int activateDiscounts) {
            this.activateDiscounts = activateDiscounts;
        }

        public void setActivateDiscountsTime(int activateDiscountsTime) {
            this.activateDiscountsTime = activateDiscountsTime;
        }

        public void setAlipayAutRenewAmount(double alipayAutRenewAmount) {
            this.alipayAutRenewAmount = alipayAutRenewAmount;
        }

        public void setAlipayAutRenewTime(int alipayAutRenewTime) {
            this.alipayAutRenewTime = alipayAutRenewTime;
        }

        public void setAlipayAutRenewTimeUnit(int alipayAutRenewTimeUnit) {
            this.alipayAutRenewTimeUnit = alipayAutRenewTimeUnit;
        }

        public void setCardBuyLimit(int cardBuyLimit) {
            this.cardBuyLimit = cardBuyLimit;
        }

        public void setCardTitle(String cardTitle) {
            this.cardTitle = cardTitle;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public void setCornerText(String cornerText) {
            this.cornerText = cornerText;
        }

        public void setCountDownHours(long countDownHours) {
            this.countDownHours = countDownHours;
        }

        public void setCountDownMinutes(long countDownMinutes) {
            this.countDownMinutes = countDownMinutes;
        }

        public void setCountDownseconds(long countDownseconds) {
            this.countDownseconds = countDownseconds;
        }

        public void setDefaultPayType(int defaultPayType) {
            this.defaultPayType = defaultPayType;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAlipayAutRenew(int isAlipayAutRenew) {
            this.isAlipayAutRenew = isAlipayAutRenew;
        }

        public void setIsClientShowRenewContent(int isClientShowRenewContent) {
            this.isClientShowRenewContent = isClientShowRenewContent;
        }

        public void setIsDefaultSelectProtocol(int isDefaultSelectProtocol) {
            this.isDefaultSelectProtocol = isDefaultSelectProtocol;
        }

        public void setIsPermitAliPay(int isPermitAliPay) {
            this.isPermitAliPay = isPermitAliPay;
        }

        public void setIsPermitWeixinPay(int isPermitWeixinPay) {
            this.isPermitWeixinPay = isPermitWeixinPay;
        }

        public void setIsTrialMode(int isTrialMode) {
            this.isTrialMode = isTrialMode;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The setter drops the "is" prefix from its name, but it writes the same isOnlyBug field
         * that Gson fills.
         */
        public void setOnlyBug(boolean onlyBug) {
            isOnlyBug = onlyBug;
        }

        public void setOpenVipAddTime(double openVipAddTime) {
            this.openVipAddTime = openVipAddTime;
        }

        public void setOpenVipAddTimeUnit(int openVipAddTimeUnit) {
            this.openVipAddTimeUnit = openVipAddTimeUnit;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPreferentialPrice(double preferentialPrice) {
            this.preferentialPrice = preferentialPrice;
        }

        /**
         * This writes the isSelect field, so a selection made in the app overwrites whatever value
         * was parsed.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSort(double sort) {
            this.sort = sort;
        }
    }

    /**
     * The template descriptor that accompanies the plan list. It holds only an id and a name.
     */
    public static class PayVipTemplateVOBean {
        /**
         * The id is held as a double, unlike the int id of a plan entry. Code that compares the
         * two must convert one of them.
         */
        private double id;
        private String name;

        public double getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(double id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
