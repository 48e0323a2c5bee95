/*
 * Gives the mediation source 1's name and SDK version, both taken from AdSourceInitManager. Every
 * loading method is inherited unchanged from AdLoaderBase.
 */
package com.elvetor.ad.baidu;

import android.content.Context;

import com.elvetor.ad.confusion.AdLoaderBase;
import com.elvetor.ad.confusion.AdSourceInitManager;

/**
 * The mediation's source for ad source id 1. Its network's SDK is a stand-in here that serves no
 * ads, so every kind of ad ends in the base loader's "no ad" answer and the waterfall moves on.
 */
public class BaiduAdFactory extends AdLoaderBase {
    public BaiduAdFactory(Context context) {
        super(context);
    }

    @Override
    public String getSdkVersion() {
        return AdSourceInitManager.getSdkVersion(1);
    }

    @Override
    public String getSource() {
        return AdSourceInitManager.getAdSourceName(1);
    }
}
