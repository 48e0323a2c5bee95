/*
 * Reward video ad built on PricedAdHolder. It always reports that it can show, and it shows itself
 * full screen in YoAdFullActivity through the inherited show.
 */
package com.quaralix.sdk;

import android.app.Activity;

import com.quaralix.sdk.core.scene.RewardInteractionListener;
import com.quaralix.sdk.core.scene.RewardVideoAd;
import com.quaralix.sdk.core.scene.base.BaseInteractionListener;
import com.quaralix.sdk.core.view.YoAdFullActivity;

/**
 * The SDK's own reward video ad, always shown full screen; the reward is reported through the
 * listener's onRewardVerify.
 */
public final class RewardVideoAdImpl
        extends PricedAdHolder<RewardInteractionListener, RewardVideoAd>
        implements RewardVideoAd {

    @Override
    public void setInteractionListener(BaseInteractionListener listener) {
        // Callers must pass a RewardInteractionListener; any other listener type fails this cast.
        setListener((RewardInteractionListener) listener);
    }

    @Override
    public boolean isCanShow() {
        // Fixed to true, so callers get no readiness check from this class.
        return true;
    }

    @Override
    public void show(Activity activity) {
        show(activity, YoAdFullActivity.class);
    }
}
