/*
 * Timeout check for an ad load. If the holder's state is still 1, it logs the timeout, marks the
 * request as reported, and sends a "req" event with code 10833 and the elapsed time. It then gives
 * the callback a null progress.
 */
package com.quaralix.sdk;

import android.os.SystemClock;

public final class LoadTimeoutTask implements Runnable {
    public final AdHolder2 loader;
    public final AdLoadCallback callback;

    public LoadTimeoutTask(AdHolder2 adHolder2, AdLoadCallback adLoadCallback) {
        loader = adHolder2;
        callback = adLoadCallback;
    }


    @Override
    public final void run() {
        // 状态 1 表示仍在加载中
        if (loader.loadState.get() == 1) {
            YmLog.logLoadStep(loader.adSource, loader.adConfig, loader, "广告加载超时。");

            loader.requestReported.set(true);

            AdEventReporter.AdEventReporterBuilder builder = AdEventReporter.newBuilder("req");
            builder.platform = loader.adSource;
            builder.item = loader;
            // Uses the monotonic elapsedRealtime clock, so wall-clock changes do not skew the
            // reported duration.
            builder.duration = SystemClock.elapsedRealtime() - loader.requestStartTime;
            builder.code = 10833;
            builder.message = "广告加载超时";
            new AdEventReporter(builder);

            if (callback != null) {
                callback.onProgress(null);
            }
        }
    }

}
