// Stand-in for the WindMill (ToBid) ad SDK: initialises and answers no ad.
package com.windmill.sdk;

public final class WMAdConfig {
    private WMAdConfig() {
    }

    public static class Builder {
        public Builder customController(WMCustomController controller) {
            return this;
        }

        public WMAdConfig build() {
            return new WMAdConfig();
        }
    }
}
