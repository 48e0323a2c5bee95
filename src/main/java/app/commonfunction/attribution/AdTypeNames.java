/*
 * Maps each AdConfigBean.AD_TYPE_* constant to a fixed lower-case label. Any number that matches
 * none of them comes back as its own decimal text, so the log never gets null.
 */
package app.commonfunction.attribution;

import dlkj.cnpx.ssgjjht.data.model.bean.AdConfigBean;

/** Readable names of the ad types (AdConfigBean.AD_TYPE_*) for the attribution log. */
public final class AdTypeNames {

    private AdTypeNames() {
    }

    public static String nameOf(int adType) {
        // Each case label must be a distinct compile-time constant for this switch to compile.
        switch (adType) {
            case AdConfigBean.AD_TYPE_SPLASH:
                return "splash";
            case AdConfigBean.AD_TYPE_NATIVE:
                return "native";
            case AdConfigBean.AD_TYPE_INTERACTION:
                return "interaction";
            case AdConfigBean.AD_TYPE_INTERACTION_NEW:
                return "interaction_new";
            case AdConfigBean.AD_TYPE_BANNER:
                return "banner";
            case AdConfigBean.AD_TYPE_REWARD_VIDEO:
                return "reward_video";
            default:
                return String.valueOf(adType);
        }
    }
}
