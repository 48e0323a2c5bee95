/*
 * Adds to the ad event callbacks one delivering a single YyAd.
 */
package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

public interface AdReceiveListener extends AdEventListener {

    void onAdReceived(SdkInfo builder, YyAd yyAd);
}
