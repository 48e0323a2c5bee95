/*
 * Banner contract: the ad either hands its view to the host or shows itself into a container, and
 * the host calls pause, resume and destroy as its page changes state.
 */
package com.quaralix.sdk.core.scene;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.core.scene.base.CommonAd;

public interface BannerAd extends CommonAd<BannerInteractionListener> {
    View getAdView(Context context, ViewGroup container);

    void show(Activity activity, ViewGroup container);

    void pause();

    void resume();

    void destroy();
}
