/*
 * Declares the shared ad lifecycle callbacks, each receiving the SdkInfo it concerns; every other
 * listener interface here extends it.
 */
package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;

public interface AdEventListener {

    void onAdLoaded(SdkInfo builder);

    void onAdClick(SdkInfo builder);

    void onAdShow(SdkInfo builder);

    void onAdRequest(SdkInfo builder);

    void onAdLoadFailed(SdkInfo builder, boolean isAllLoadOver, String error);

    void onAdClose(SdkInfo builder, boolean isCloseAll);

    void onAdError(SdkInfo builder, String msg);
}
