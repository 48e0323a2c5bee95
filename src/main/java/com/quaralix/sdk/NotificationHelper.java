/*
 * Shows a high-priority notification that opens a landing URL, then removes it later. On API 26
 * and above it first creates the "yo_ad_channel" channel, named after the app. It then builds a
 * PendingIntent that views the URL, fills in a default title and text when they are missing, posts
 * the notification under adId, and schedules NotifyRunnable on the UI thread.
 */
package com.quaralix.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.DeviceUtil;
import com.quaralix.sdk.base.utils.ThreadUtils;

public final class NotificationHelper {
    public static void showRewardNotification(Context context, int adId, String title, String content, String landingUrl) {
        Context applicationContext = ContextUtil.getApplication(context);
        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists updates it rather than adding a second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("yo_ad_channel", DeviceUtil.getAppName(applicationContext), NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("奖励提醒");
            channel.enableVibration(true);
            channel.enableLights(true);
            ((NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl));
        // NEW_TASK is required because the intent is started from the application context, not
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and above unless
        // FLAG_MUTABLE is given.
        PendingIntent contentIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A null or empty title or content falls back to the fixed default strings.
        if (title == null || TextUtils.isEmpty(title)) {
            title = "奖励到账提醒";
        }
        if (content == null || TextUtils.isEmpty(content)) {
            content = "快来领取您的专属福利吧";
        }
        // The notification id is adId, so posting again with the same adId replaces the earlier
        // notification. setAutoCancel removes it when tapped.
        Notification notification = new NotificationCompat.Builder(applicationContext, "yo_ad_channel")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
        ((NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(adId, notification);
        // Remove the notification again after ten minutes
        ThreadUtils.runInUIThreadDelayed(new NotifyRunnable(applicationContext, adId), 600000L);
    }
}
