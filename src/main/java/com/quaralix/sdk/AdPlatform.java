/*
 * The host's AdParams, the ad type and the type name are fixed at construction, while platformId
 * stays mutable and starts at 0. buildRequest derives each source's request from the host's
 * params.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.AdParams;

/**
 * One placement as the mediation loads it: the host's load parameters, the ad kind (1 splash,
 * 2 feed, 3 reward, 4 interstitial, 5 banner, 6 native) and the platform it is sent to.
 */
public final class AdPlatform {

    public final AdParams adParams;
    public final int adType;
    public final String typeName;
    public int platformId;

    public AdPlatform(AdParams adParams, int adType, String typeName) {
        this.adParams = adParams;
        this.adType = adType;
        this.typeName = typeName;
    }

    /**
     * The host's parameters with the source's own slot id in place of the placement id.
     */
    public AdParams buildRequest(String slot) {
        AdParams.Builder builder = AdParams.newBuilder().setAdId(slot);
        // With no host params the request carries only the slot id. Otherwise the count, accepted
        // width and height, native type and express draw flag are copied, and nothing else.
        if (adParams != null) {
            builder.setAdCount(adParams.getAdCount())
                    .setAcceptedWidth(adParams.getAcceptedWidth())
                    .setAcceptedHeight(adParams.getAcceptedHeight())
                    .setNativeType(adParams.getNativeType())
                    .setExpressDrawFeedAd(adParams.isExpressDrawFeedAd());
        }
        return builder.build();
    }
}
