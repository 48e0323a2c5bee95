/*
 * Tracks whether a deep link launched from an ad really left the app, using app background and
 * foreground events. openDeepLink starts the link and, on success, a task that listens for
 * lifecycle changes. A background event schedules a delayed check: still in the background means
 * success, back in the foreground means failure. The checkDone flag makes sure only one outcome is
 * reported. A return to the foreground reports the time spent away and releases the task, and an
 * optional notification points back to the link.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.os.SystemClock;

import com.quaralix.sdk.base.utils.ActivityUtil;
import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.core.impl.view.YoDataProxy;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * DeepLink打开后进入后台，检测时间到时仍在后台则上报成功；检测结束前回到前台则上报deeplink失败，设置了通知时发通知
 */
public final class DeepLinkTask extends YoTask {

    /**
     * Elapsed-realtime timestamp of the latest background event; zero means the app never went to
     * the background while the task was listening.
     */
    public final AtomicLong startTimeMillis = new AtomicLong();

    /**
     * Set by the delayed check or by a return to the foreground. Once true, later background or
     * foreground events and pending checks no longer report
     * success or failure.
     */
    public final AtomicBoolean checkDone = new AtomicBoolean(false);

    /**
     * Link and notification settings are read once from the data proxy when the task is built.
     */
    public final String deepLink;

    public final int notificationType;

    public final String notifyTitle;

    public final String notifyContent;

    public DeepLinkTask(YoDataProxy dataProxy) {
        this.dataProxy = dataProxy;
        this.deepLink = AdDataUtil.getDeepLink(dataProxy);
        this.notificationType = AdDataUtil.getNotificationType(dataProxy);
        this.notifyTitle = AdDataUtil.getNotifyTitle(dataProxy);
        this.notifyContent = AdDataUtil.getNotifyContent(dataProxy);
    }

    @Override
    public void onStart() {
        // Tries the notification two seconds after the task starts; sendNotification itself
        // decides whether anything is shown.
        ThreadUtils.runInUIThreadDelayed(new Runnable() {
            @Override
            public void run() {
                sendNotification(1);
            }
        }, 2000L);
    }

    @Override
    public void onAppBackground() {
        // After an outcome has been reported, a new background event neither resets the timer nor
        // schedules another check.
        if (checkDone.get()) return;
        startTimeMillis.set(SystemClock.elapsedRealtime());
        // Without a data proxy the check runs after 1000 ms; otherwise it runs after the proxy's
        // configured time, for example 3000 ms.
        long deepLinkTime = dataProxy != null ? dataProxy.getTargetDeepLinkCheckTime() : 1000L;
        SdkLog.logVerbose("YoTaskDeepLink：进入后台，检测时间deepLinkTime=", deepLinkTime);
        ThreadUtils.runInUIThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // Losing this race to onAppForeground means failure was already reported, so the
                // delayed check does nothing.
                if (!checkDone.compareAndSet(false, true)) return;
                boolean stillBackground = ActivityUtil.isBackground(ContextUtil.getContext());
                SdkLog.logVerbose("YoTaskDeepLink：检测是否还在后台", stillBackground);
                if (stillBackground) {
                    // 检测时仍在后台，认为跳转成功
                    if (dataProxy != null) dataProxy.notifyDeeplinkSuccess();
                } else {
                    // 检测时已回到前台，认为跳转失败
                    if (dataProxy != null) dataProxy.notifyDeeplinkFailure();
                    sendNotification(2);
                }
            }
        }, deepLinkTime);
    }

    @Override
    public void onAppForeground() {
        SdkLog.logVerbose("YoTaskDeepLink：回到前台");
        // Only the first of this call and the delayed check reports, so a foreground return before
        // the check ends counts as failure, and one after it reports nothing more.
        if (checkDone.compareAndSet(false, true)) {
            // 检测结束前回到前台，认为打开deeplink失败
            if (dataProxy != null) dataProxy.notifyDeeplinkFailure();
            sendNotification(3);
        }
        // Example: background at 10000 ms and foreground at 14500 ms report an interval of 4500
        // ms. The interval is reported even when the outcome was already decided.
        if (startTimeMillis.get() > 0) {
            if (dataProxy != null) {
                long time = SystemClock.elapsedRealtime() - startTimeMillis.get();
                dataProxy.notifyDeeplinkIntervalTime(time);
            }
        }
        SdkLog.logVerbose("YoTaskDeepLink：stop=", notificationType);
        // Every foreground event releases the task, so one foreground return ends the listening.
        release();
    }

    /**
     * @return true - 调用deeplink成功， false - 不可跳转或调用deeplink失败
     */
    public static boolean openDeepLink(Context context, YoDataProxy dataProxy) {
        // A missing proxy, or one that forbids the jump, returns false without reporting a start.
        boolean invokeDeepLink = dataProxy != null && dataProxy.isCanSkipDeepLink();
        if (!invokeDeepLink) return false;
        if (dataProxy != null) dataProxy.notifyDeeplinkStart();
        String deepLink = dataProxy != null ? dataProxy.getTargetDeepLink() : null;
        // Only a successful open creates and starts a listening task; a failed open reports an
        // install failure instead.
        boolean result = DeepLinkOpener.open(context, deepLink);
        if (result) {
            SdkLog.logVerbose("YoTaskDeepLink：调用dp操作成功， deeplink=", deepLink);
            DeepLinkTask task = new DeepLinkTask(dataProxy);
            task.startListening();
        } else {
            if (dataProxy != null) dataProxy.notifyInstallFailure();
        }
        return result;
    }

    /**
     * notificationType == 1 且应用在前台时发通知
     * type = 1, 启动后延迟通知
     * type = 2, 检测时已回到前台
     * type = 3, 检测结束前回到前台
     */
    public void sendNotification(int type) {
        // The type argument only shows up in the log; whether a notification appears depends on
        // notificationType being 1, a non-null link and the app being in the foreground.
        if (notificationType == 1 && deepLink != null) {
            if (!ActivityUtil.isBackground(ContextUtil.getContext())) {
                SdkLog.logVerbose("YoTaskDeepLink：notificationType=", notificationType, ", type=", type);
                // The notification id is the link's hash code, so every call for the same link
                // uses the same id.
                NotificationHelper.showRewardNotification(ContextUtil.getContext(), deepLink.hashCode(), notifyTitle, notifyContent, deepLink);
            }
        }
    }
}
