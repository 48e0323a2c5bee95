/*
 * Builds one AdEventReport for a mediation event from a Builder whose fields callers set directly.
 * All the work happens in the constructor: when the SDK switch is off it returns at once,
 * otherwise it copies the builder's values into a report builder and creates the report. Several
 * builder fields are aliases for the same value, and the first non-null one is used.
 */
package com.quaralix.sdk;

/**
 * Mediation-level reports (req, load, bid, impl, click): one event through AdEventReport, with
 * the ad source item's id, price and the placement's parameters. Sent only when the server's
 * track switch is on.
 */
public final class AdEventReporter {

    public static class Builder {
        public final String event;
        public int code;
        public String message;
        public String msg;
        public AdItem adItem;
        public AdItem item;
        public AdItem ad;
        public AdPlatform platform;
        public long duration;
        public int cacheSize;
        public int bidStatus;
        public String winnerName;
        public int winnerPrice;

        Builder(String event) {
            this.event = event;
        }
    }

    /**
     * Adds nothing to Builder; newBuilder returns this type and createBuilder the plain one.
     */
    public static final class AdEventReporterBuilder extends Builder {
        AdEventReporterBuilder(String event) {
            super(event);
        }
    }

    public static Builder createBuilder(String event) {
        return new Builder(event);
    }

    public static AdEventReporterBuilder newBuilder(String event) {
        return new AdEventReporterBuilder(event);
    }

    public AdEventReporter(Builder builder) {
        // Checked first, so with the switch off no report is built and the builder's fields are
        // never read.
        if (!SdkInitializer.Holder.INSTANCE.isSwitchOn()) {
            return;
        }
        // The first non-null of adItem, item and ad is used; message likewise comes before msg.
        AdItem item = builder.adItem != null ? builder.adItem : builder.item != null ? builder.item : builder.ad;
        AdEventReport.EventBuilder report = AdEventReport.builder(builder.event);
        // Every report built here gets type 2.
        report.type = 2;
        report.code = builder.code;
        report.message = builder.message != null ? builder.message : builder.msg;
        report.duration = builder.duration;
        report.adParams = builder.platform != null ? builder.platform.adParams : null;
        // With an item, its ad id becomes requestId and its price the price. Without one,
        // winnerPrice is used only when it is positive; otherwise no price is set here.
        if (item != null) {
            report.requestId = item.getAdId();
            report.price = item.getPrice();
        } else if (builder.winnerPrice > 0) {
            report.price = builder.winnerPrice;
        }
        new AdEventReport(report);
    }
}
