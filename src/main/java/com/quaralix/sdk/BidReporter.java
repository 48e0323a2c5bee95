/*
 * Turns the winner and the runner-up of an auction into BidInfo rows on ReportScheduler.pending.
 * When reporting is on, it then queues a ReportTask to send them.
 */
package com.quaralix.sdk;

/**
 * Collects the bids of finished auctions; ReportTask sends them in one ad report when reporting
 * is enabled.
 */
public final class BidReporter {

    /**
     * @param winner the ad that won (or the one shown)
     * @param other  the runner-up, may be null
     */
    public static void report(AdItem winner, AdItem other, boolean isCache, boolean isWin) {
        // Both rows are added under the list's lock, so other code that locks the list sees either
        // the whole pair or none of it.
        synchronized (ReportScheduler.pending) {
            for (AdItem item : new AdItem[]{winner, other}) {
                if (item == null) {
                    continue;
                }
                BidInfo bid = new BidInfo();
                bid.sourceName = AdConfigParser.getPlatformName(item);
                bid.adId = item.getAdId();
                bid.price = item.getPrice();
                bid.priority = item.getLoadOrder();
                ReportScheduler.pending.add(bid);
            }
        }
        if (SdkConfig2.isReportEnabled()) {
            TaskExecutor.execute(new ReportTask());
        }
    }
}
