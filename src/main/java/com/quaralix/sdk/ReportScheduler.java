/*
 * Holds the bids waiting to be reported and the stop switch that ReportTask checks before each
 * run.
 */
package com.quaralix.sdk;

import java.util.ArrayList;

// 统计上报的开关：停止后 ReportTask 不再发送
public final class ReportScheduler {

    static volatile boolean stopped;
    static final ArrayList<BidInfo> pending = new ArrayList<>();

    /**
     * The bids collected so far; the list is emptied.
     */
    static ArrayList<BidInfo> drain() {
        // Copying and clearing under the list's monitor gives the caller a snapshot and leaves the
        // list empty.
        synchronized (pending) {
            ArrayList<BidInfo> bids = new ArrayList<>(pending);
            pending.clear();
            return bids;
        }
    }

    public static final class Holder {
        Holder() {
            stopped = false;
        }
    }

    public static final Holder instance = new Holder();

    public static void stop() {
        // The field is volatile, so a stop on any thread is seen by the next ReportTask run.
        stopped = true;
    }
}
