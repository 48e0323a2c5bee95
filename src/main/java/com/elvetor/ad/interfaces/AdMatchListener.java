/*
 * Adds an availability check before an ad is shown and a callback receiving the YyAd matched for
 * an SdkInfo.
 */
package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

public interface AdMatchListener extends AdEventListener {

    /**
     * 广告待展现是否可用
     *
     * @return false：表示不投放
     */
    boolean isAdAvailable(SdkInfo builder);

    void onAdMatched(SdkInfo builder, YyAd yyAd);
}
