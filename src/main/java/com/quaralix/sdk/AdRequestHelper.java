/*
 * Builds ad event reports and fires tracking URLs. Both report methods do nothing unless the
 * initializer's switch is on. When it is on, each one fills an event builder and constructs an
 * AdEventReport from it. reportUrls passes each URL in the list to TrackUrlSender, one at a time.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.AdParams;

import java.util.Iterator;
import java.util.List;

public final class AdRequestHelper {
    /**
     * The url argument is stored as the request id, and type and code are both fixed at 1, with no
     * message.
     */
    public static void requestAd(String url, AdParams queryParam, AdData adData) {
        if (SdkInitializer.Holder.INSTANCE.isSwitchOn()) {
            AdEventReport.EventBuilder builder = AdEventReport.builder("adFlit");
            builder.adParams = queryParam;
            builder.priceInfo = adData;
            builder.requestId = url;
            builder.type = 1;
            builder.code = 1;
            builder.message = null;
            new AdEventReport(builder);
        }
    }

    public static void reportImpression(AdDataImpl adData, int code, String msg, boolean isSuccess) {
        if (SdkInitializer.Holder.INSTANCE.isSwitchOn()) {
            AdEventReport.EventBuilder builder = AdEventReport.builder("adImpl");
            builder.adRequest = adData;
            builder.type = 1;
            // cbType is 1 on success and 2 on failure.
            builder.cbType = !isSuccess ? 2 : 1;
            builder.code = code;
            builder.message = msg;
            new AdEventReport(builder);
        }
    }

    public static void reportUrls(List<String> urls) {
        // A null or empty list sends nothing.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        Iterator<String> iterator = urls.iterator();
        while (iterator.hasNext()) {
            TrackUrlSender.send(iterator.next());
        }
    }
}
