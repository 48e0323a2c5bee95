// Stand-in for the Pangle/GroMore ad SDK: initialises and answers no ad.
// MediationViewBinder: the view ids of the app's native ad layout.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder {
    public final int mediaViewId;

    public MediationViewBinder(int mediaViewId) {
        this.mediaViewId = mediaViewId;
    }
}
