/*
 * Carries the options for one ad load as an immutable value built through Builder: setters chain
 * on the builder, build copies every field into a new AdParams, and the getters only read. @Keep
 * stops code shrinking from removing or renaming the class and its members.
 */
package com.quaralix.sdk.core;

import androidx.annotation.Keep;

// 广告加载参数
@Keep
public class AdParams {

    private final String adId;
    private final int adCount;
    private final int acceptedWidth;
    private final int acceptedHeight;
    private final int nativeType;
    private final boolean expressDrawFeedAd;

    /**
     * Copies each value when constructed, so later changes to the builder do not affect an
     * AdParams already built; no value is validated.
     */
    public AdParams(Builder builder) {
        this.adId = builder.adId;
        this.adCount = builder.adCount;
        this.acceptedWidth = builder.acceptedWidth;
        this.acceptedHeight = builder.acceptedHeight;
        this.nativeType = builder.nativeType;
        this.expressDrawFeedAd = builder.expressDrawFeedAd;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAdId() {
        return adId;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getAcceptedWidth() {
        return acceptedWidth;
    }

    public int getAcceptedHeight() {
        return acceptedHeight;
    }

    public int getNativeType() {
        return nativeType;
    }

    public boolean isExpressDrawFeedAd() {
        return expressDrawFeedAd;
    }

    public static final class Builder {
        private String adId;
        /**
         * The count defaults to 1; width, height and nativeType default to 0, adId to null and
         * expressDrawFeedAd to false unless they are set.
         */
        private int adCount = 1;
        private int acceptedWidth;
        private int acceptedHeight;
        private int nativeType;
        private boolean expressDrawFeedAd;

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setAcceptedWidth(int width) {
            this.acceptedWidth = width;
            return this;
        }

        public Builder setAcceptedHeight(int height) {
            this.acceptedHeight = height;
            return this;
        }

        public Builder setNativeType(int nativeType) {
            this.nativeType = nativeType;
            return this;
        }

        public Builder setExpressDrawFeedAd(boolean expressDrawFeedAd) {
            this.expressDrawFeedAd = expressDrawFeedAd;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
