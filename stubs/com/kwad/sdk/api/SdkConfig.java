// Stand-in for the Kuaishou ad SDK: initialises and answers no ad.
// SdkConfig: the init settings. The stand-in fetches no ads, so only the init callback is used.
package com.kwad.sdk.api;

public final class SdkConfig {
    final KsInitCallback initCallback;

    private SdkConfig(Builder builder) {
        this.initCallback = builder.initCallback;
    }

    public static class Builder {
        private KsInitCallback initCallback;

        /**
         * appId and the other settings, apart from setInitCallback, are dropped here, while the
         * real SDK needs the appId to start.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder setInitCallback(KsInitCallback initCallback) {
            this.initCallback = initCallback;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
