/*
 * Posted to the UI thread by TouTiaoInitCallback after a failure. It notifies the manager's
 * touTiaoCallback if one is set, then reports the failure under id 12.
 */
package com.elvetor.ad.confusion;

class FailRunnable implements Runnable {
    final TouTiaoInitCallback callback;
    final int code;
    final String message;

    FailRunnable(TouTiaoInitCallback callback, int code, String message) {
        this.callback = callback;
        this.code = code;
        this.message = message;
    }

    public void run() {
        if (this.callback.manager.touTiaoCallback != null) {
            this.callback.manager.touTiaoCallback.fail(this.code, this.message);
        }

        long currentTimeMillis = System.currentTimeMillis();
        TouTiaoInitCallback initCallback = this.callback;
        // The time from startTime to now; a negative value is clamped to -1.
        long initCost = currentTimeMillis - initCallback.startTime;
        if (initCost < 0L) {
            initCost = -1L;
        }

        initCallback.manager.reportInitFailed(12, initCost, this.message);
    }
}
