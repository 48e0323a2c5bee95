/*
 * Routes taps on app notifications: static builders pack click data into Intents, and the activity
 * handles them when started. Most builders target this activity; one sends an Intent straight to
 * ForegroundHomeActivity. On start, the activity records click analytics, then adjusts the URL and
 * checks that it resolves as a deep link. If it does, the activity reports the click for tips
 * display, launches the link and finishes. The bean given to the latest builder call is kept in a
 * static field, where the click report later reads it, so a bean must be built before its click is
 * handled.
 */
package app.commonfunction.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dollkey.hdownload.util.DeepLinkUtils;
import com.elvetor.ad.utils.ListUtils;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.NotificationBean;
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.OngoingNotificationBean;
import app.ui.activity.ForegroundHomeActivity;
import app.utils.AppTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationClickActivity extends Activity {

    /**
     * Log tag used by handleDeepLink and by the error path of handleNotificationIntent.
     */
    private static final String LOG_TAG = StringDecoder.decode("", "");

    /**
     * Extra keys written by the builders and read back in onStart; a builder and its reader must
     * use the same key for a value to survive the round trip.
     */
    private static final String EXTRA_KEY_URL = StringDecoder.decode("", "");
    private static final String EXTRA_KEY_ID = StringDecoder.decode("", "");
    private static final String EXTRA_KEY_NOTIFICATION_ID = StringDecoder.decode("", "");
    private static final String EXTRA_KEY_DISPLAY_FLAGS = StringDecoder.decode("", "");
    private static final String EXTRA_KEY_NOTICE_TYPE = StringDecoder.decode("", "");
    private static final String EXTRA_KEY_ACTION_ID = StringDecoder.decode("", "");
    private static final String EXTRA_KEY_REFERRER = StringDecoder.decode("", "");
    private static final String EXTRA_KEY_POSITION = StringDecoder.decode("", "");
    private static final String EXTRA_KEY_SUB_POSITION = StringDecoder.decode("", "");

    /**
     * These keys are public, so code outside this class can read the same extras.
     */
    public static final String NOTIFICATION_KEY_NOTIFICATION_FROM = StringDecoder.decode("", "");
    public static final String NOTIFICATION_KEY_NOTIFICATION_IS_OPEN_SPLASH = StringDecoder.decode("", "");
    public static final String NOTIFICATION_KEY_RUN_STEP = StringDecoder.decode("", "");
    public static final String NOTIFICATION_KEY_PRIVATE_USER_PATH = StringDecoder.decode("", "");
    public static final String NOTIFICATION_KEY_PRIVATE_USER_PATH_DELAY_TIME = StringDecoder.decode("", "");

    /**
     * Each type value marks which builder made the Intent: TYPE_NOTIFICATION comes from the
     * NotificationBean builders, TYPE_PUSH from getPushIntent, TYPE_ONGOING from the
     * OngoingNotificationBean builder and TYPE_DIRECT from getOngoingIntent.
     */
    private static final String EXTRA_KEY_TYPE = StringDecoder.decode("", "");
    private static final String TYPE_NOTIFICATION = StringDecoder.decode("", "");
    private static final String TYPE_PUSH = StringDecoder.decode("", "");
    private static final String TYPE_ONGOING = StringDecoder.decode("", "");
    private static final String TYPE_DIRECT = StringDecoder.decode("", "");

    public static final String EXTRA_KEY_NOTIFICATION_BEAN_ID = StringDecoder.decode("", "");

    /**
     * Holds the bean from the latest builder call, overwritten on each build;
     * reportNotificationClick reads it when the Intent type matches.
     */
    public static NotificationBean mNotificationBean;
    public static OngoingNotificationBean mOngoingNotificationBean;

    /**
     * This Intent targets ForegroundHomeActivity directly, so none of this activity's click
     * handling runs for it.
     */
    public static Intent getIntent(Context context, int screenId, int actionId, int mainScreen, int subScreen) {
        Intent intent = new Intent(context, ForegroundHomeActivity.class);

        intent.putExtra(StringDecoder.decode("", ""), actionId);
        intent.putExtra(StringDecoder.decode("", ""), mainScreen);
        intent.putExtra(StringDecoder.decode("", ""), subScreen);

        // The analytics event is tracked when the Intent is built, not when it is tapped; a
        // JSONException is rethrown unchecked, so callers need no checked handler.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            cn.thinkingdata.analytics.i.AnalyticsWrapper.INSTANCE.track(StringDecoder.decode("", ""), jsonObject);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // Copies screenId into one extra only for 1 to 8: screenId 3 stores 3, while 0 or 9 adds
        // no extra at all.
        switch (screenId) {
            case 1:
                intent.putExtra(StringDecoder.decode("", ""), 1);
                break;
            case 2:
                intent.putExtra(StringDecoder.decode("", ""), 2);
                break;
            case 3:
                intent.putExtra(StringDecoder.decode("", ""), 3);
                break;
            case 4:
                intent.putExtra(StringDecoder.decode("", ""), 4);
                break;
            case 5:
                intent.putExtra(StringDecoder.decode("", ""), 5);
                break;
            case 6:
                intent.putExtra(StringDecoder.decode("", ""), 6);
                break;
            case 7:
                intent.putExtra(StringDecoder.decode("", ""), 7);
                break;
            case 8:
                intent.putExtra(StringDecoder.decode("", ""), 8);
                break;
        }
        return intent;
    }

    /**
     * Passes screen 0 and subScreen 0, so reportNotificationClick skips the tips step, which needs
     * a position above 0.
     */
    public static Intent getOngoingIntent(String url, String oId, int noticeType) {
        return getOngoingIntent(url, oId, noticeType, 0, 0);
    }

    /**
     * Push Intents carry no position extras, so their position reads as 0 and no tips are reported
     * for them.
     */
    public static Intent getPushIntent(String url, int noticeType) {
        Intent intent = new Intent(AppHolder.instance.getApplicationContext(), NotificationClickActivity.class);
        intent.putExtra(EXTRA_KEY_URL, url);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(NOTIFICATION_KEY_NOTIFICATION_IS_OPEN_SPLASH, true);
        intent.putExtra(EXTRA_KEY_TYPE, TYPE_PUSH);
        intent.putExtra(EXTRA_KEY_ID, String.valueOf(noticeType));
        // The Intent is built on the application context rather than an activity, so Android needs
        // FLAG_ACTIVITY_NEW_TASK to start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * noticeType is stored under EXTRA_KEY_ID, and oId under a separate key, so the oId that
     * reportNotificationClick reads for this type is the noticeType string.
     */
    public static Intent getOngoingIntent(String url, String oId, int noticeType, int screen, int subScreen) {
        Intent intent = new Intent(AppHolder.instance.getApplicationContext(), NotificationClickActivity.class);
        intent.putExtra(EXTRA_KEY_URL, url);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(NOTIFICATION_KEY_NOTIFICATION_IS_OPEN_SPLASH, true);
        intent.putExtra(EXTRA_KEY_TYPE, TYPE_DIRECT);
        intent.putExtra(StringDecoder.decode("", ""), oId);
        intent.putExtra(EXTRA_KEY_ID, String.valueOf(noticeType));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_KEY_POSITION, screen);
        intent.putExtra(EXTRA_KEY_SUB_POSITION, subScreen);
        return intent;
    }

    public static Intent getIntent(NotificationBean bean) {
        // Uses the bean's own click URL and delegates with actionId, mainScreen and subScreen all
        // 0.
        return getIntent(bean, bean.getClickUrl());
    }

    public static Intent getIntent(NotificationBean bean, String clickUrl) {
        return getIntent(bean, clickUrl, 0, 0, 0);
    }

    /**
     * Every value except the positions is stored as a String, because handleDeepLink and
     * handleNotificationIntent read them with getStringExtra.
     */
    public static Intent getIntent(NotificationBean bean, String url, int actionId, int mainScreen, int subScreen) {

        Intent intent = new Intent(AppHolder.instance.getApplicationContext(), NotificationClickActivity.class);
        intent.putExtra(EXTRA_KEY_URL, url);
        // Packs three display options into a bitmask: notice board 1, message center 2, suspension
        // 4. A bean shown on the notice board with suspension open gives 1 | 4 = 5, stored as "5".
        int displayFlags = 0;
        if (bean.isNoticeBoardDisplay()) {
            displayFlags = displayFlags | 1;
        }
        if (bean.isMessageCenterDisplay()) {
            displayFlags = displayFlags | 2;
        }
        if (bean.isOpenSuspension()) {
            displayFlags = displayFlags | 4;
        }
        intent.putExtra(EXTRA_KEY_DISPLAY_FLAGS, String.valueOf(displayFlags));
        intent.putExtra(EXTRA_KEY_ID, String.valueOf(bean.getId()));
        intent.putExtra(EXTRA_KEY_NOTIFICATION_ID, String.valueOf(bean.getNotificationId()));
        intent.putExtra(EXTRA_KEY_NOTICE_TYPE, String.valueOf(bean.getNoticeType()));
        intent.putExtra(EXTRA_KEY_POSITION, mainScreen);
        intent.putExtra(EXTRA_KEY_SUB_POSITION, subScreen);
        intent.putExtra(EXTRA_KEY_TYPE, TYPE_NOTIFICATION);
        intent.putExtra(EXTRA_KEY_ACTION_ID, String.valueOf(actionId));
        intent.putExtra(NOTIFICATION_KEY_NOTIFICATION_FROM, bean.getFrom());
        intent.putExtra(NOTIFICATION_KEY_NOTIFICATION_IS_OPEN_SPLASH, bean.isOpenSplash());

        // The private user path and its delay are attached only when the list is non-empty, so
        // readers must expect both extras to be absent.
        if (!ListUtils.isEmpty(bean.getPrivateUserPath())) {
            intent.putIntegerArrayListExtra(NOTIFICATION_KEY_PRIVATE_USER_PATH, bean.getPrivateUserPath());
            intent.putExtra(NOTIFICATION_KEY_PRIVATE_USER_PATH_DELAY_TIME, bean.getPrivateUserPathDelayTime());
        }
        mNotificationBean = bean;
        return intent;
    }

    /**
     * Unlike the NotificationBean builder, this one always sets the splash extra to true and adds
     * the run-step flag that handleDeepLink uses to append the id.
     */
    public static Intent getIntent(OngoingNotificationBean bean, String url,
                                   int mainScreen, int subScreen, boolean runStep, ArrayList<Integer> privateUserPath, int privateUserPathDelayTime) {

        Intent intent = new Intent(AppHolder.instance.getApplicationContext(), NotificationClickActivity.class);
        intent.putExtra(EXTRA_KEY_URL, url);
        intent.putExtra(EXTRA_KEY_ID, String.valueOf(bean.getId()));
        intent.putExtra(EXTRA_KEY_NOTIFICATION_ID, String.valueOf(bean.getNotificationId()));
        intent.putExtra(EXTRA_KEY_NOTICE_TYPE, String.valueOf(bean.getNoticeType()));
        intent.putExtra(EXTRA_KEY_POSITION, mainScreen);
        intent.putExtra(EXTRA_KEY_SUB_POSITION, subScreen);
        intent.putExtra(EXTRA_KEY_TYPE, TYPE_ONGOING);
        intent.putExtra(NOTIFICATION_KEY_NOTIFICATION_FROM, bean.getFrom());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(NOTIFICATION_KEY_NOTIFICATION_IS_OPEN_SPLASH, true);
        intent.putExtra(NOTIFICATION_KEY_RUN_STEP, runStep);
        if (!ListUtils.isEmpty(privateUserPath)) {
            intent.putIntegerArrayListExtra(NOTIFICATION_KEY_PRIVATE_USER_PATH, privateUserPath);
            intent.putExtra(NOTIFICATION_KEY_PRIVATE_USER_PATH_DELAY_TIME, privateUserPathDelayTime);
        }
        mOngoingNotificationBean = bean;
        return intent;
    }

    /**
     * No layout is set; the activity only acts on the Intent and closes.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        handleDeepLink();
        finish();
    }

    /**
     * 处理Deep Link
     */
    private void handleDeepLink() {
        // Analytics are recorded before the URL is checked, so a click is logged even if the deep
        // link later fails to resolve.
        Intent intent = getIntent();
        if (intent != null) {
            handleNotificationIntent(intent);
            String url = intent.getStringExtra(EXTRA_KEY_URL);
            // When the URL lacks a given substring, a fixed suffix is appended before resolving,
            // so both the resolve check and the launch use the extended URL.
            if (!url.contains(StringDecoder.decode("", ""))) {
                url = url + StringDecoder.decode("", "")
                        + StringDecoder.decode("", "") + StringDecoder.decode("", "");
            }

            // Reads the value the builders stored from bean.getFrom(), not the actionId extra, and
            // only logs it.
            int actionid = intent.getIntExtra(NOTIFICATION_KEY_NOTIFICATION_FROM, 0);
            YLog.e(LOG_TAG, "" + actionid);
            // resolveAction decides whether the URL can be handled; on false, nothing is reported
            // or launched.
            boolean success = DeepLinkUtils.resolveAction(AppHolder.instance.getApplicationContext(), url);
            if (success) {
                String notificationId = intent.getStringExtra(EXTRA_KEY_NOTIFICATION_ID);
                String actId = intent.getStringExtra(EXTRA_KEY_ACTION_ID);
                String type = intent.getStringExtra(EXTRA_KEY_TYPE);
                String oId = intent.getStringExtra(EXTRA_KEY_ID);
                boolean runStep = intent.getBooleanExtra(NOTIFICATION_KEY_RUN_STEP, false);
                String newUrl = url;
                // runStep is set only by the ongoing-bean builder; for every other Intent it
                // defaults to false, so the id is appended only there, and only when URL and id
                // are both non-empty.
                if (!TextUtils.isEmpty(newUrl) && !TextUtils.isEmpty(oId) && runStep) {
                    // Chooses between two separators, depending on whether the URL already
                    // contains a given substring, before appending oId.
                    if (newUrl.contains(StringDecoder.decode("", ""))) {
                        newUrl += StringDecoder.decode("", "") + oId;
                    } else {
                        newUrl += StringDecoder.decode("", "") + oId;
                    }
                }
                // The click is reported before the target starts, and with the same final URL that
                // startAction receives.
                reportNotificationClick(intent, newUrl, notificationId, actId, type, oId);
                DeepLinkUtils.startAction(getApplicationContext(), newUrl);
            }
        }
    }

    /**
     * Nothing is reported unless the Intent has a position above 0. Every type except TYPE_DIRECT
     * keys the tip by notification id, URL and action id. TYPE_DIRECT keys it by a prefix joined
     * to oId, with no action id.
     */
    private void reportNotificationClick(Intent intent, String url, String notificationId, String actId, String actType, String oId) {
        int position = intent.getIntExtra(EXTRA_KEY_POSITION, 0);
        int subPosition = intent.getIntExtra(EXTRA_KEY_SUB_POSITION, 0);
        if (!TextUtils.equals(actType, TYPE_DIRECT)) {
            if (position > 0) {
                TipsManager.shouldShow(position, subPosition, TipsManager.buildKey(notificationId, url, actId), 1);
                // The clicked callbacks fire only when the stored static bean exists and the
                // Intent type matches, so an ongoing click never triggers the regular notification
                // callback.
                if (mOngoingNotificationBean != null && TextUtils.equals(actType, TYPE_ONGOING)) {
                    NotificationUtils.getInstance().onOngoingNotificationClicked();
                }
                if (mNotificationBean != null && TextUtils.equals(actType, TYPE_NOTIFICATION)) {
                    NotificationUtils.getInstance().onNotificationClicked(mNotificationBean);
                }
            }
        } else {
            if (position > 0) {
                String key = StringDecoder.decode("", "") + oId;
                TipsManager.shouldShow(position, subPosition, TipsManager.buildKey(key, url, null), 1);
            }
        }
    }

    /**
     * Returns at once unless a boolean extra is true. Otherwise it builds a parameter map and
     * chooses the tracked event by dimension type, then by action value and delivery result. Any
     * exception is only logged, so handleDeepLink still goes on to resolve the URL.
     */
    private void handleNotificationIntent(Intent intent) {
        String url;
        String fromUserName;
        try {
            boolean isOpen = intent.getBooleanExtra(StringDecoder.decode("", ""), false);
            if (!isOpen) {
                return;
            }
            url = intent.getStringExtra(EXTRA_KEY_URL);
            String s = intent.getStringExtra(EXTRA_KEY_TYPE);
            Uri.parse(url);
            int actionid = intent.getIntExtra(NOTIFICATION_KEY_NOTIFICATION_FROM, 0);
            boolean dealSuccess = intent.getBooleanExtra(StringDecoder.decode("", ""), false);
            fromUserName = intent.getStringExtra(StringDecoder.decode("", ""));
            Map<String, String> map = new HashMap<>();
            String id = intent.getStringExtra(EXTRA_KEY_ID);
            // String.valueOf turns a missing extra into the text "null", so the map always holds a
            // non-null value for both id keys.
            map.put(EXTRA_KEY_ID, String.valueOf(id));
            String notificationId = intent.getStringExtra(EXTRA_KEY_NOTIFICATION_ID);
            map.put(EXTRA_KEY_NOTIFICATION_ID, String.valueOf(notificationId));
            // The referrer is added only when the sender name is non-empty.
            if (!TextUtils.isEmpty(fromUserName)) {
                map.put(EXTRA_KEY_REFERRER, fromUserName);
            }
            try {
                map.put(StringDecoder.decode("", ""), url);
            } catch (Exception e) {
            }
            String dimenType = intent.getStringExtra(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(dimenType)) {
                // With a dimension type, action value 1 splits on one fixed type value, and every
                // other action value tracks dimType itself as the event name.
                if (actionid == 1) {
                    if (TextUtils.equals(dimenType, StringDecoder.decode("", ""))) {
                        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), map);
                        try {
                            // The notification id is parsed from its string form; a non-numeric or
                            // "null" id throws, the error is swallowed and the notification stays
                            // shown.
                            NotificationUtils.getInstance().cancelNotification(AppHolder.instance.getApplicationContext(), Integer.parseInt(notificationId));
                        } catch (Throwable e) {
                        }
                    } else {
                        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), map);
                    }
                } else {
                    AppTracker.trackEventWithParams(dimenType, map);
                }
            } else {
                // Without a dimension type, the display flags string, for example "5", joins the
                // map before the event is chosen.
                String dimFlags = intent.getStringExtra(EXTRA_KEY_DISPLAY_FLAGS);
                map.put(EXTRA_KEY_DISPLAY_FLAGS, String.valueOf(dimFlags));
                if (actionid == 1) {
                    map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    // dealSuccess chooses between two events; only the success path cancels the
                    // notification.
                    if (dealSuccess) {
                        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), map);
                        try {
                            NotificationUtils.getInstance().cancelNotification(AppHolder.instance.getApplicationContext(), Integer.parseInt(notificationId));
                        } catch (Throwable e) {
                        }
                    } else {
                        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), map);
                    }
                } else if (actionid == 2) {
                    AppTracker.trackEventWithParams(StringDecoder.decode("", ""), map);
                    if (dealSuccess) {
                        try {
                            // Cancels a fixed notification id rather than one read from the
                            // Intent, and only when dealSuccess is true.
                            NotificationUtils.getInstance().cancelNotification(AppHolder.instance.getApplicationContext(), 9527);
                        } catch (Throwable e) {
                        }
                    }
                } else {
                    // Push Intents get an extra map entry; for other types only the event differs.
                    if (TextUtils.equals(s, TYPE_PUSH)) {
                        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), map);
                    } else {
                        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), map);
                    }
                }

            }
        } catch (Exception e) {
            // Logs the exception and returns; tracking events not yet sent for this click are
            // skipped.
            YLog.e(LOG_TAG, StringDecoder.decode("", "") + e);
        }
    }


}
