/*
 * Listener for TouTiaoSdkHelper that writes the manager's TouTiao result, then notifies
 * touTiaoCallback on the UI thread.
 */
package com.elvetor.ad.confusion;

import com.blankj.utilcode.util.ThreadUtils;
import com.elvetor.ad.utils.XLog;

class TouTiaoInitCallback implements TouTiaoSdkHelper.TouTiaoInitListener {
    final long startTime;
    final AdSourceInitManager manager;

    TouTiaoInitCallback(AdSourceInitManager manager, long startTime) {
        this.manager = manager;
        this.startTime = startTime;
    }

    @Override
    public void fail(int code, String errorMsg) {
        // The result is written before the runnable is posted, so getters already return false
        // when FailRunnable runs. FailRunnable also does the failure report.
        this.manager.touTiaoInitResult = false;
        XLog.e("AdSdkInfo", "init TOU_TIAO fail：" + errorMsg);
        ThreadUtils.runOnUiThread(new FailRunnable(this, code, errorMsg));
    }

    @Override
    public void success() {
        XLog.e("AdSdkInfo", "init TOU_TIAO success");
        this.manager.touTiaoInitResult = true;
        ThreadUtils.runOnUiThread(new SuccessRunnable(this));
        long costTimes = System.currentTimeMillis() - this.startTime;
        if (costTimes < 0L) {
            costTimes = -1L;
        }

        // Unlike a failure, success is reported from the listener's own thread, not from the
        // posted runnable.
        this.manager.reportInitSuccess(12, costTimes);
    }
}
