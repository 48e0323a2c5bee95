/*
 * Ties source id 22 to AdSourceInitManager's version and name lookups and passes the context to
 * AdLoaderBase; it overrides nothing else.
 */
package com.elvetor.ad.huawei;

import android.content.Context;

import com.elvetor.ad.confusion.AdLoaderBase;
import com.elvetor.ad.confusion.AdSourceInitManager;

/**
 * The mediation's source for ad source id 22. Its network's SDK is a stand-in here that serves no
 * ads, so every kind of ad ends in the base loader's "no ad" answer and the waterfall moves on.
 */
public class HuaweiAdFactory extends AdLoaderBase {
    public HuaweiAdFactory(Context context) {
        super(context);
    }

    @Override
    public String getSdkVersion() {
        // Both lookups use the same id, so the version and name reported for a request describe
        // one source.
        return AdSourceInitManager.getSdkVersion(22);
    }

    @Override
    public String getSource() {
        return AdSourceInitManager.getAdSourceName(22);
    }
}
