/*
 * Reports the name and SDK version of ad source id 19 by asking AdSourceInitManager with that
 * fixed id. The constructor only passes the context to AdLoaderBase, and nothing here overrides
 * any loading method.
 */
package com.elvetor.ad.xiaomi;

import android.content.Context;

import com.elvetor.ad.confusion.AdLoaderBase;
import com.elvetor.ad.confusion.AdSourceInitManager;

/**
 * The mediation's source for ad source id 19. Its network's SDK is a stand-in here that serves no
 * ads, so every kind of ad ends in the base loader's "no ad" answer and the waterfall moves on.
 */
public class XiaomiAdFactory extends AdLoaderBase {
    public XiaomiAdFactory(Context context) {
        super(context);
    }

    @Override
    public String getSdkVersion() {
        // This id must match the one in getSource, so that the version and the name describe the
        // same source.
        return AdSourceInitManager.getSdkVersion(19);
    }

    @Override
    public String getSource() {
        return AdSourceInitManager.getAdSourceName(19);
    }
}
