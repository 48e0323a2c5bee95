/*
 * Interstitial contract: show takes only an Activity, with no container, and there is no pause,
 * resume or destroy.
 */
package com.quaralix.sdk.core.scene;

import android.app.Activity;

import com.quaralix.sdk.core.scene.base.CommonAd;

public interface InterstitialAd extends CommonAd<InterstitialInteractionListener> {
    void show(Activity activity);
}
