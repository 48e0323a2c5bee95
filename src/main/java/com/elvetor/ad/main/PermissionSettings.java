package com.elvetor.ad.main;

import androidx.core.app.NotificationManagerCompat;

import dlkj.cnpx.ssgjjht.app.AppHolder;

/** What the app lets the ad layer and its own notices use (TEMP copy for the notification issue: only its member). */
public class PermissionSettings {

    /** Notifications may be posted when the user has not switched them off for this app. */
    public static boolean isCanUseNotification() {
        return NotificationManagerCompat.from(AppHolder.instance.getApplicationContext()).areNotificationsEnabled();
    }
}
