/*
 * One class serves two source ids, chosen per instance at construction. The version and name it
 * reports are looked up from AdSourceInitManager with that id, and construction hands the context
 * to AdLoaderBase.
 */
package com.elvetor.ad.toutiao;

import android.content.Context;

import com.elvetor.ad.confusion.AdLoaderBase;
import com.elvetor.ad.confusion.AdSourceInitManager;

/**
 * The mediation's source for Pangle (id 3) and GroMore (id 12), which share one SDK. That SDK is a
 * stand-in here that serves no ads, so every kind of ad ends in the base loader's "no ad" answer.
 */
public class ToutiaoAdFactory extends AdLoaderBase {
    /**
     * Fixed for the instance, so one object always reports the same source.
     */
    private final int adSourceId;

    public ToutiaoAdFactory(Context context, int adSourceId) {
        super(context);
        this.adSourceId = adSourceId;
    }

    @Override
    public String getSdkVersion() {
        return AdSourceInitManager.getSdkVersion(adSourceId);
    }

    @Override
    public String getSource() {
        return AdSourceInitManager.getAdSourceName(adSourceId);
    }
}
