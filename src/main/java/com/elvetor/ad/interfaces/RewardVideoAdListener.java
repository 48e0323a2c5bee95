/*
 * Adds the loaded ad and the reward event to the error callback of AdEventListener;
 * onViewCompletion has an empty default, so implementers may leave it out.
 */
package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

/** Events of a reward video request: the loaded ad, and the reward once the user has earned it. */
public interface RewardVideoAdListener extends AdEventListener {
    void onAdReceived(SdkInfo info, YyAd yyAd);

    void onRewardVerify(SdkInfo info);

    /** The video has played to its end. */
    default void onViewCompletion(SdkInfo info) {
    }
}
