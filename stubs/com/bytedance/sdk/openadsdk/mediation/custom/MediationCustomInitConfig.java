// Stand-in for the Pangle/GroMore ad SDK: initialises and answers no ad.
// MediationCustomInitConfig: what the mediation passes to a custom network's init.
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomInitConfig {
    private final String appId;

    public MediationCustomInitConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
