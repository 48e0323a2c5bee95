/*
 * On release, sets the view's showVerifyCount to -1 and unregisters its window callback from
 * AppForegroundMonitor. It detaches the view from its parent only for ad styles 2 and 5.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.view.YoAdView;

/**
 * 广告视图释放任务。
 */
public final class ViewReleaseTask implements ActivityCloseCallback {
    public final YoAdView view;

    public ViewReleaseTask(YoAdView view) {
        this.view = view;
    }

    @Override
    public final void onRelease() {
        view.showVerifyCount.set(-1);
        AppForegroundMonitor.removeListener(view.windowCallback);
        int style = view.adStyle;
        if (style == 2 || style == 5) {
            ViewUtil.removeParent(view);
        }
    }
}
