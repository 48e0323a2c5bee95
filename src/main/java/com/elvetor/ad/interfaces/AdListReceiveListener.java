/*
 * Adds to the ad event callbacks one that delivers a list of YyAd results.
 */
package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

import java.util.List;

public interface AdListReceiveListener extends AdEventListener {

    void onAdListReceived(SdkInfo builder, List<YyAd> list);
}
