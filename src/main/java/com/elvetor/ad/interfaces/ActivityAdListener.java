/*
 * Extends the ad event callbacks with an Activity getter and ready and started notifications.
 */
package com.elvetor.ad.interfaces;

import android.app.Activity;

import com.elvetor.ad.bean.SdkInfo;

public interface ActivityAdListener extends AdEventListener{

    Activity getActivity();

    void onAdReady(SdkInfo builder);

    void onAdStarted(SdkInfo builder);
}
