/*
 * Builds one ad log event and posts it to the SDK's logs endpoint. Constructing an AdEventReport
 * sends it: the constructor copies every builder field and then calls report(). report() turns
 * those fields into a JSON body. When the request id, ad id or price is not set directly, it takes
 * them from the attached AdDataImpl, AdParams or AdData. Events with an empty name are dropped
 * without any network call.
 */
package com.quaralix.sdk;

import android.text.TextUtils;

import com.quaralix.sdk.core.AdParams;

import org.json.JSONObject;

public final class AdEventReport {

    /**
     * Creating the report sends it. report() runs last because it reads every field copied above
     * it.
     */
    public AdEventReport(EventBuilder builder) {
        this.requestId = EventBuilder.getRequestId(builder);
        this.code = EventBuilder.getCode(builder);
        this.message = EventBuilder.getMessage(builder);
        this.adRequest = EventBuilder.getAdRequest(builder);
        this.adParams = EventBuilder.getAdParams(builder);
        this.priceInfo = EventBuilder.getPriceInfo(builder);
        this.duration = EventBuilder.getDuration(builder);
        this.event = EventBuilder.getEvent(builder);
        this.adId = EventBuilder.getAdId(builder);
        this.type = EventBuilder.getType(builder);
        this.cbType = EventBuilder.getCbType(builder);
        this.price = EventBuilder.getPrice(builder);
        report();
    }

    //<editor-fold desc="Builder">
    public static EventBuilder builder(String event) {
        EventBuilder builder = new EventBuilder();
        builder.event = event;
        return builder;
    }

    public static final class EventBuilder {

        public String adId;

        public String requestId;

        public int code;

        public String message;

        public AdDataImpl adRequest;

        public AdData priceInfo;

        public AdParams adParams;

        public long duration;

        public String event;

        public int type;

        public int cbType;

        public int price;

        public static AdParams getAdParams(EventBuilder builder) {
            return builder.adParams;
        }

        public static String getRequestId(EventBuilder builder) {
            return builder.requestId;
        }

        public static int getCode(EventBuilder builder) {
            return builder.code;
        }

        public static String getAdId(EventBuilder builder) {
            return builder.adId;
        }

        public static int getType(EventBuilder builder) {
            return builder.type;
        }

        public static int getPrice(EventBuilder builder) {
            return builder.price;
        }

        public static int getCbType(EventBuilder builder) {
            return builder.cbType;
        }

        public static String getMessage(EventBuilder builder) {
            return builder.message;
        }

        public static AdDataImpl getAdRequest(EventBuilder builder) {
            return builder.adRequest;
        }

        public static AdData getPriceInfo(EventBuilder builder) {
            return builder.priceInfo;
        }

        public static long getDuration(EventBuilder builder) {
            return builder.duration;
        }

        public static String getEvent(EventBuilder builder) {
            return builder.event;
        }

    }
    //</editor-fold>

    public String requestId;

    public int code;

    public String message;

    public AdDataImpl adRequest;

    public AdParams adParams;

    public AdData priceInfo;

    public long duration;

    public String event;

    public String adId;

    public int type;

    public int cbType;

    public int price;

    public final void report() {
        String event = this.event;
        // With no event name, no body is built and no request is sent.
        if (TextUtils.isEmpty(event)) {
            return;
        }
        JSONObject body = new JSONObject();
        // Failures from put are swallowed. The send below runs outside this try, so whatever keys
        // were added before a failure are still posted.
        try {
            body.put("event", event);
            body.put("sdkVersion", 2030);
            body.put("type", type);
            body.put("cbType", cbType);
            body.put("appId", SdkInitializer.Holder.INSTANCE.getAppId());
            // A code of 0 counts as unset and is left out of the body.
            if (code != 0) {
                body.put("code", code);
            }
            if (!TextUtils.isEmpty(message)) {
                body.put("msg", message);
            }
            // An empty request id falls back to adRequest.sessionId. If that is empty too, reqId
            // is omitted.
            String requestId = this.requestId;
            if(TextUtils.isEmpty(requestId)) {
                AdDataImpl request = adRequest;
                if (request != null) {
                    requestId = request.sessionId;
                }
            }
            if (!TextUtils.isEmpty(requestId)) {
                body.put("reqId", requestId);
            }
            // The ad id is taken from this.adId first, then from this.adParams. adRequest.adParams
            // is used only when this.adParams is null, so a non-null adParams with an empty id is
            // never overridden by the request.
            String adId = this.adId;
            if (TextUtils.isEmpty(adId)) {
                AdParams adParams = this.adParams;
                if (adParams == null) {
                    AdDataImpl request = adRequest;
                    if (request != null && (adParams = request.adParams) != null) {
                        adId = adParams.getAdId();
                    }
                } else {
                    adId = adParams.getAdId();
                }
            }
            if (!TextUtils.isEmpty(adId)) {
                body.put("adId", adId);
            }
            // A price below 1 is replaced by adRequest.adInfo.price, or else by priceInfo.price.
            // For example, price 0 with adInfo.price 350 sends 350. Only values of 0 or more are
            // sent, so 0 with no fallback sends priceReal 0, while -1 with no fallback omits it.
            int price = this.price;
            if (price < 1) {
                AdData ad;
                AdDataImpl request = adRequest;
                if (request != null && (ad = request.adInfo) != null) {
                    price = ad.price;
                } else if ((ad = priceInfo) != null) {
                    price = ad.price;
                }
            }
            if (price > -1) {
                body.put("priceReal", price);
            }
            // Duration is always included, even when it is 0.
            body.put("duration", duration);
        } catch (Throwable t) {
            // no-op
        }
        // The log request is sent even if building the body failed partway.
        ApiRequest.Builder logRequest = ApiRequest.newBuilder(SdkInfo2.getBaseUrl() + "ssp-aggregate/sdk/logs");
        logRequest.body = body;
        logRequest.send(null);
    }

}
