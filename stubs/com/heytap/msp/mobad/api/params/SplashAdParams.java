// Stand-in for the OPPO (HeyTap) ad SDK: initialises and answers no ad.
package com.heytap.msp.mobad.api.params;

public final class SplashAdParams {
    private SplashAdParams() {
    }

    /** The stand-in shows no splash, so title, description and timeout steer nothing. */
    public static class Builder {
        public Builder setFetchTimeout(long timeoutMillis) {
            return this;
        }

        public Builder setTitle(String title) {
            return this;
        }

        public Builder setDesc(String desc) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
