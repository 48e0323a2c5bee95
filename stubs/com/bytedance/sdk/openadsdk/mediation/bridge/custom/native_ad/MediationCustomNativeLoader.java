// Stand-in for the Pangle/GroMore ad SDK: initialises and answers no ad.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomBaseLoader {
    /** The stand-in mediation asks for self-rendered native ads, not express (template) ones. */
    public final boolean isExpressRender() {
        return false;
    }

    /**
     * Drops the ads; GroMore hands them to the mediation.
     */
    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
    }
}
