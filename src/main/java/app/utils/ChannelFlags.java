/*
 * Holds switches that vary app behavior by build and install channel. Most are fixed constants for
 * this build: the isFlag methods return false except isFlagLowerO0, and getBuildNumber returns a
 * fixed number. The rest are live checks. isRestricted and hasCachedData read a restriction state
 * from a preference-backed singleton. The channel checks compare the channel type held by the
 * application holder against fixed channel numbers.
 */
package app.utils;

import com.yy.common.safe.XiaobaiSaveSpUtils;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;

public class ChannelFlags {

    /**
     * Fixed at false for this build, so any branch gated on it never runs. The flag methods that
     * follow use the same pattern and differ only in the constant they return.
     */
    public static boolean isFlagA() {
        return false;
    }

    public static boolean isFlagB() {
        return false;
    }

    public static boolean isFlagC() {
        return false;
    }

    public static boolean isFlagD() {
        return false;
    }

    public static boolean isFlagE() {
        return false;
    }

    public static boolean isFlagF() {
        return false;
    }

    public static boolean isFlagG() {
        return false;
    }

    public static boolean isFlagH() {
        return false;
    }

    public static boolean isFlagI() {
        return false;
    }

    public static boolean isFlagJ() {
        return false;
    }

    public static boolean isFlagM() {
        return false;
    }

    public static boolean isFlagN() {
        return false;
    }

    public static boolean isFlagO() {
        return false;
    }

    public static boolean isFlagP() {
        return false;
    }

    public static boolean isFlagQ() {
        return false;
    }

    public static boolean isFlagR() {
        return false;
    }

    public static boolean isFlagS() {
        return false;
    }

    public static boolean isFlagT() {
        return false;
    }

    public static boolean isFlagU() {
        return false;
    }

    public static boolean isFlagV() {
        return false;
    }

    public static boolean isFlagX() {
        return false;
    }

    public static boolean isFlagY() {
        return false;
    }

    public static boolean isFlagZ() {
        return false;
    }

    public static boolean isFlagA0() {
        return false;
    }

    public static boolean isFlagB0() {
        return false;
    }

    public static boolean isFlagC0() {
        return false;
    }

    public static boolean isFlagD0() {
        return false;
    }

    public static boolean isFlagE0() {
        return false;
    }

    public static boolean isFlagF0() {
        return false;
    }

    public static boolean isFlagG0() {
        return false;
    }

    public static boolean isFlagH0() {
        return false;
    }

    public static boolean isFlagI0() {
        return false;
    }

    public static boolean isFlagJ0() {
        return false;
    }

    public static boolean isFlagK0() {
        return false;
    }

    public static boolean isFlagL0() {
        return false;
    }

    public static boolean isFlagM0() {
        return false;
    }

    public static boolean isFlagP0() {
        return false;
    }

    public static boolean isFlagQ0() {
        return false;
    }

    public static boolean isFlagR0() {
        return false;
    }

    public static boolean isFlagS0() {
        return false;
    }

    public static boolean isFlagT0() {
        return false;
    }

    public static boolean isFlagU0() {
        return false;
    }

    /**
     * A constant rather than a value read from the installed package info, so it stays 1560
     * whatever version the system reports.
     */
    public static int getBuildNumber() {
        return 1560;
    }

    public static boolean isFlagLowerA0() {
        return false;
    }

    public static boolean isFlagLowerB0() {
        return false;
    }

    public static boolean isFlagLowerC0() {
        return false;
    }

    public static boolean isFlagLowerD0() {
        return false;
    }

    public static boolean isFlagLowerE() {
        return false;
    }

    public static boolean isFlagLowerF() {
        return false;
    }

    public static boolean isFlagLowerG() {
        return false;
    }

    public static boolean isFlagLowerH() {
        return false;
    }

    public static boolean isFlagLowerI() {
        return false;
    }

    public static boolean isFlagLowerJ() {
        return false;
    }

    public static boolean isFlagLowerK() {
        return false;
    }

    public static boolean isFlagLowerL() {
        return false;
    }

    public static boolean isFlagLowerM() {
        return false;
    }

    public static boolean isFlagLowerN() {
        return false;
    }

    public static boolean isFlagLowerO() {
        return false;
    }

    public static boolean isFlagLowerP() {
        return false;
    }

    public static boolean isFlagLowerQ() {
        return false;
    }

    public static boolean isFlagLowerT() {
        return false;
    }

    public static boolean isFlagLowerU() {
        return false;
    }

    public static boolean isFlagLowerV() {
        return false;
    }

    public static boolean isFlagLowerW() {
        return false;
    }

    public static boolean isFlagLowerX() {
        return false;
    }

    public static boolean isFlagLowerY() {
        return false;
    }

    public static boolean isFlagLowerZ() {
        return false;
    }

    public static boolean isFlagLowerE0() {
        return false;
    }

    public static boolean isFlagLowerF0() {
        return false;
    }

    public static boolean isFlagLowerG0() {
        return false;
    }

    public static boolean isFlagLowerH0() {
        return false;
    }

    public static boolean isFlagLowerI0() {
        return false;
    }

    public static boolean isFlagLowerJ0() {
        return false;
    }

    public static boolean isFlagLowerK0() {
        return false;
    }

    public static boolean isFlagLowerL0() {
        return false;
    }

    public static boolean isFlagLowerM0() {
        return false;
    }

    public static boolean isFlagLowerN0() {
        return false;
    }

    /**
     * The only flag method in this class that returns true, so code gated on it is active in this
     * build.
     */
    public static boolean isFlagLowerO0() {
        return true;
    }

    public static boolean isFlagLowerP0() {
        return false;
    }

    public static boolean isFlagLowerQ0() {
        return false;
    }

    public static boolean isFlagLowerR0() {
        return false;
    }

    public static boolean isFlagLowerS0() {
        return false;
    }

    public static boolean isFlagLowerT0() {
        return false;
    }

    public static boolean isFlagLowerU0() {
        return false;
    }

    public static boolean isFlagLowerV0() {
        return false;
    }

    public static boolean isFlagLowerW0() {
        return false;
    }

    public static boolean isFlagLowerX0() {
        return false;
    }

    public static boolean isFlagLowerY0() {
        return false;
    }

    public static boolean isFlagLowerZ0() {
        return false;
    }

    // The VIP price cards' styles (OpenVipPriceAdapter): this build's channel has none of them, so the plain default.
    public static boolean isAccentCardStyle() {
        return false;
    }

    public static boolean isAltGradientTextCardStyle() {
        return false;
    }

    public static boolean isDualGradientCardStyle() {
        return false;
    }

    public static boolean isGradientCardStyle() {
        return false;
    }

    public static boolean isGradientTextCardStyle() {
        return false;
    }

    /**
     * The plain style query is false too, so a caller that checks it explicitly won't take that
     * branch either.
     */
    public static boolean isPlainCardStyle() {
        return false;
    }

    public static boolean isSoftCardStyle() {
        return false;
    }

    public static boolean isSolidCardStyle() {
        return false;
    }

    public static boolean isTriColorCardStyle() {
        return false;
    }

    /**
     * Asks the preference-backed singleton on every call, so the result can change at runtime,
     * unlike the fixed flags above.
     */
    public static boolean isRestricted() {
        return XiaobaiSaveSpUtils.Companion.instance().isRestricted();
    }

    /**
     * True only when not restricted and the ad config's attribute source is positive. For example,
     * a source of 0 gives false, and so does any restricted state. Because && short-circuits,
     * AdConfigManager isn't touched when restricted.
     */
    public static boolean hasCachedData() {
        boolean cashOrBlock = XiaobaiSaveSpUtils.Companion.instance().isRestricted();
        return !cashOrBlock && AdConfigManager.getInstance().getAttributeSource() > 0;
    }

    /**
     * Calls getChannelType up to three times and is true only for channels 1, 20 or 35. For
     * example, 20 gives true and 21 gives false.
     */
    public static boolean isChannel1Or20Or35() {
        return getChannelType() == 1 || getChannelType() == 20 || getChannelType() == 35;
    }

    /**
     * True for channel 2 or 30 only; for example, 3 gives false.
     */
    public static boolean isChannel2Or30() {
        return getChannelType() == 2 || getChannelType() == 30;
    }

    /**
     * True for channel 37 or 38 only.
     */
    public static boolean isChannel37Or38() {
        return getChannelType() == 37 || getChannelType() == 38;
    }

    public static boolean isChannel2Or30Unused() {
        if (isChannel2Or30()) {
            return false;
        }
        return false;
    }

    /** No channel of this build gets the special-channel treatment. */
    public static boolean isSpecialChannel() {
        // Like the other fixed constants, callers branching on this take only the false path in
        // this build.
        return false;
    }

    public static boolean isTtssChannel() {
        return false;
    }

    /**
     * Exact match, so channel 13 gives true and channel 130 gives false.
     */
    public static boolean isChannel13() {
        return getChannelType() == 13;
    }

    public static boolean isChannel23() {
        return getChannelType() == 23;
    }

    public static String getAppId() {
        return StringDecoder.decode("", "");
    }

    public static String getAppKey() {
        return StringDecoder.decode("", "");
    }

    /**
     * Every channel check here goes through this method, so each one reads the holder's current
     * value instead of a cached copy.
     */
    public static int getChannelType() {
        return AppHolder.instance.getChannelType();
    }

}
