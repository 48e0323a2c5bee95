/*
 * Subclasses load with a Context and answer through the AdLoadCallback they are given.
 */
package com.quaralix.sdk;

import android.content.Context;

// 一组广告源的加载者
public abstract class Bidder {
    public abstract void loadAd(Context context, AdLoadCallback callback);
}
