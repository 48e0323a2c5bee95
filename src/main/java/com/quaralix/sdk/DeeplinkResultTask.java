/*
 * Checks whether the host app has gone to the background after a WeChat link was opened, and
 * reports deeplink success to the proxy if it has and failure otherwise. TargetJumpHelper posts it
 * 1000 ms after the link opens. A null proxy makes it do nothing.
 */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.base.utils.ActivityUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;

public final class DeeplinkResultTask implements Runnable {

    public final YoDataProxy proxy;
    public final Context context;

    public DeeplinkResultTask(Context context, YoDataProxy proxy) {
        this.context = context;
        this.proxy = proxy;
    }

    @Override
    public void run() {
        if (ActivityUtil.isBackground(context)) {
            if (proxy != null) {
                proxy.notifyDeeplinkSuccess();
            }
        } else {
            if (proxy != null) {
                proxy.notifyDeeplinkFailure();
            }
        }
    }
}
