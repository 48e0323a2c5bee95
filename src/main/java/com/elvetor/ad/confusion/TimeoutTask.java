/*
 * Carries a pending interstitial timeout to AdFactory.handleInteractionTimeout, with the SdkInfo,
 * listener and request id fixed when the task is built, so a run that comes late still names the
 * request it was scheduled for.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.AdReceiveListener;

/** Ends an interstitial request that no source answered in time. */
class TimeoutTask implements Runnable {
    private final AdFactory factory;
    private final SdkInfo sdkInfo;
    private final AdReceiveListener listener;
    private final long requestId;

    TimeoutTask(AdFactory factory, SdkInfo sdkInfo, AdReceiveListener listener, long requestId) {
        this.factory = factory;
        this.sdkInfo = sdkInfo;
        this.listener = listener;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        factory.handleInteractionTimeout(sdkInfo, listener, requestId);
    }
}
