/*
 * Posted to the UI thread after TouTiao init succeeds, to notify the manager's touTiaoCallback
 * when one is set.
 */
package com.elvetor.ad.confusion;

class SuccessRunnable implements Runnable {
    final TouTiaoInitCallback callback;

    SuccessRunnable(TouTiaoInitCallback callback) {
        this.callback = callback;
    }

    public void run() {
        if (this.callback.manager.touTiaoCallback != null) {
            this.callback.manager.touTiaoCallback.success();
        }

    }
}
