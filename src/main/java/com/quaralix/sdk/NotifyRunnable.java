/*
 * Runnable that cancels one notification by id through NotificationManager; if the service is
 * unavailable, nothing happens.
 */
package com.quaralix.sdk;

import android.app.NotificationManager;
import android.content.Context;

// 到时移除奖励通知
public final class NotifyRunnable implements Runnable {
    public final Context context;
    public final int notificationId;

    public NotifyRunnable(Context context, int notificationId) {
        this.context = context;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        // The id must match the one used when the notification was posted, or cancel has no
        // effect.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
}
