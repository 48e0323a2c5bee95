// Stand-in for the vivo ad SDK: initialises and answers no ad.
package com.vivo.mobilead.model;

public final class VAdConfig {
    private VAdConfig() {
    }

    /** The stand-in shows no ads, so the settings steer nothing. */
    public static class Builder {
        public Builder setMediaId(String mediaId) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCustomController(VCustomController controller) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig();
        }
    }
}
