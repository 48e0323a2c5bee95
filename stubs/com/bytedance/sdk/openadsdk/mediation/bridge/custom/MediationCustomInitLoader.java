// Stand-in for the Pangle/GroMore ad SDK: initialises and answers no ad.
// MediationCustomInitLoader: base of a custom network's init adapter. No mediation runs above the
// stand-in, so callInitSuccess has nobody to tell.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    public abstract String getNetworkSdkVersion();

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> serviceConfig);

    public final void callInitSuccess() {
    }
}
