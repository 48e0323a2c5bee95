/*
 * Sends all pending bids in one report per run. It does nothing after a stop, or when nothing was
 * drained.
 */
package com.quaralix.sdk;

import java.util.ArrayList;

// 发送累积的竞价记录
public final class ReportTask implements Runnable {

    @Override
    public void run() {
        if (ReportScheduler.stopped) {
            return;
        }
        ArrayList<BidInfo> bids = ReportScheduler.drain();
        // An empty drain sends no request at all.
        if (!bids.isEmpty()) {
            SdkReporter.reportAdEvent(null, bids);
        }
    }
}
