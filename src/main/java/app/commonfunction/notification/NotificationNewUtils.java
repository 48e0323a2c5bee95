/*
 * Singleton that posts and removes the app's resident notification. queryResidentNotice asks
 * RequestConfigViewModel for the resident config. On success it may call showResidentNotification
 * and stores a permission-request flag through SpHelper, while a null result calls
 * cancelCountDown. showResidentNotification removes the previous notification under the fixed id
 * 874456 through cancelNotification, builds a new one with NotificationBuilders and
 * NotificationViews, and posts it under the same id. The NotificationManager is fetched on first
 * use by either method and cached in a field they share.
 */
package app.commonfunction.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import dlkj.cnpx.ssgjjht.app.util.SpHelper;
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.NoticeConfigBean;
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.ResidentNoticeConfigBean;
import app.utils.AppTracker;
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestConfigViewModel;

import java.util.HashMap;

public class NotificationNewUtils {


    /**
     * These keys are decoded once when the class loads, and they are public and non-final, so a
     * reassignment by any caller affects every later reader.
     */
    public static String keyAction = StringDecoder.decode("", "");

    public static String keyType = StringDecoder.decode("", "");

    public static String keyTitle = StringDecoder.decode("", "");

    public static String keyContent = StringDecoder.decode("", "");

    public static String keyTime = StringDecoder.decode("", "");

    public static String keyExtra = StringDecoder.decode("", "");

    public static String keyStatus = StringDecoder.decode("", "");

    public static String keyPage = StringDecoder.decode("", "");

    public static String keyCount = StringDecoder.decode("", "");

    public static String keyUrl = StringDecoder.decode("", "");

    public static String keyFlag = StringDecoder.decode("", "");

    public static String keyLevel = StringDecoder.decode("", "");

    public static String keyTag = StringDecoder.decode("", "");

    public static String keyRoute = StringDecoder.decode("", "");

    public static String keyValue = StringDecoder.decode("", "");

    private final String logTag = StringDecoder.decode("", "");

    /**
     * Fetched lazily by cancelNotification or showResidentNotification and then reused for the
     * singleton's lifetime.
     */
    private NotificationManager notificationManager;

    private CountDownTimer countDownTimer;

    private long intervalMillis = 1000L;

    private long timeoutMillis = 1000L * 60;

    private int retryCount = 0;

    private int errorCount = 0;

    private Gson gson = new Gson();

    /**
     * 获取实例
     */
    public static NotificationNewUtils getInstance() {
        // The holder class is initialized on the first call, so the instance is created lazily,
        // and JVM class initialization makes that creation happen once even under concurrent
        // calls.
        return InstanceHolder.instance;
    }

    /**
     * 移除指定id通知
     */
    public void cancelNotification(Context context, final int notificationId) {
        // Failures while getting the manager, cancelling or tracking are caught and only logged,
        // so callers never see an exception.
        try {
            if (notificationManager == null) {
                notificationManager = context.getSystemService(NotificationManager.class);
            }
            if (notificationManager != null) {
                notificationManager.cancel(notificationId);
                // Each cancel that reaches the manager also sends a tracking event carrying the
                // notification id as a string, e.g. "874456".
                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), new HashMap<String, String>() {{
                    put(StringDecoder.decode("", ""), notificationId + "");
                }});
            }
        } catch (Exception e) {
            YLog.e(logTag, StringDecoder.decode("", "") + e);
        }
    }


    public void requestConfig(int code) {
        RequestConfigViewModel requestConfigViewModel = new RequestConfigViewModel();
        requestConfigViewModel.registerEmptyCallback(new RequestConfigViewModel.EmptyCallback() {});
    }

    /**
     * 请求常驻配置
     */
    public void queryResidentNotice(int code) {
        RequestConfigViewModel requestConfigViewModel = new RequestConfigViewModel();
        requestConfigViewModel.getResidentNoticeConfig(new RequestConfigViewModel.ResidentNoticeConfigListener() {
            @Override
            public void onSuccess(@Nullable ResidentNoticeConfigBean residentNoticeConfigBean) {
                if (residentNoticeConfigBean != null) {
                    // Only the first element of the list is read; an empty list changes nothing,
                    // neither showing a notification nor updating the stored flag.
                    if (residentNoticeConfigBean.getResidentNoticeConfigVOList().size() != 0) {
                        NoticeConfigBean.OrdinaryNoticeConfigVOBean residentNoticeConfigVOList = (NoticeConfigBean.OrdinaryNoticeConfigVOBean) residentNoticeConfigBean.getResidentNoticeConfigVOList().get(0);
                        // A display value above zero shows the resident notification; zero or a
                        // negative value leaves any current one in place.
                        if (residentNoticeConfigVOList.getResidentNotificationBarDisplay() > 0) {
                            showResidentNotification(residentNoticeConfigBean);
                        }
                        // The stored value is normalized to 0 or 1: a request value of 0 stores 0,
                        // and any other value, e.g. 2 or -1, stores 1.
                        if (residentNoticeConfigVOList.getNotificationBarPermissionRequest() == 0) {
                            SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), 0);
                        } else {
                            SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), 1);
                        }
                    }
                } else {
                    // A successful call that returns no config stops any running countdown.
                    cancelCountDown();
                }
            }

            @Override
            public void onFailed(@Nullable String error) {
                // A failed request is only logged at debug level; nothing is cancelled or stored.
                YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error);
            }
        });
    }

    /**
     * 显示常驻通知
     */
    public void showResidentNotification(ResidentNoticeConfigBean bean) {
        // Cancelling the fixed id first and posting again under the same id replaces any earlier
        // resident notification instead of adding a second one; the cancel also records a tracking
        // event.
        cancelNotification(AppHolder.instance.getApplicationContext(), 874456);
        try {
            // 1. 初始化通知管理器
            if (notificationManager == null) {
                notificationManager = AppHolder.instance.getApplicationContext().getSystemService(NotificationManager.class);
            }

            // 2. 创建构建器并应用样式
            NotificationCompat.Builder builder = NotificationBuilders.createOngoingBuilder(notificationManager);
            RemoteViews remoteViews = NotificationViews.buildNormalViews(null, new NotificationViews.ViewsCallback() {
                @Override
                public void onViewsReady(RemoteViews views) {

                }
            });
            NotificationBuilders.applyOngoingStyle(builder, remoteViews);

            // 3. 构建通知对象并发送
            Notification notification = builder.build();
            // Plain assignment, so afterwards the flags word holds only FLAG_NO_CLEAR, which keeps
            // the notification from being removed by the user's clear-all action.
            notification.flags = Notification.FLAG_NO_CLEAR;
            // PRIORITY_MAX only affects devices before Android 8.0; from 8.0 the importance of the
            // notification channel decides how it is shown.
            notification.priority = Notification.PRIORITY_MAX;
            notificationManager.notify(874456, notification);

        } catch (Throwable throwable) {
            YLog.e(logTag, StringDecoder.decode("", "") + throwable);
        }
    }

    /**
     * 取消倒计时
     */
    public void cancelCountDown() {
        // Nulling the field after cancelling makes repeated calls do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // 单例持有器
    private static class InstanceHolder {
        private static NotificationNewUtils instance = new NotificationNewUtils();
    }
}
