// Stand-in for the OPPO (HeyTap) ad SDK: initialises and answers no ad.
package com.heytap.msp.mobad.api.params;

public final class NativeAdSize {
    private NativeAdSize() {
    }

    public static class Builder {
        /**
         * The width is ignored here.
         */
        public Builder setWidthInDp(int widthInDp) {
            return this;
        }

        public NativeAdSize build() {
            return new NativeAdSize();
        }
    }
}
