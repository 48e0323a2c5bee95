/*
 * Keeps app-wide tracking state and sends events to analytics backends. All state is static.
 * Install and first-open times are read from SpHelper on first use, created and saved when none
 * exist, and cached in fields. Events go through trackEventWithParams, which sends the raw
 * parameters as JSON to AnalyticsWrapper and a possibly renamed copy to YReporter. trackDuration
 * also records the latest source and elapsed time per event type in public fields through
 * recordSource. Umeng setup is split into preInitUmeng and a one-time initUmeng.
 */
package app.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.elvetor.ad.utils.XSystemUtil;
import com.elvetor.yyplat.util.DateUtil;
import com.elvetor.yyplat.util.JsonUtil;
import com.umeng.commonsdk.UMConfigure;
import com.vallaria.common.utils.YLog;
import com.yy.common.safe.XiaobaiSaveSpUtils;
import com.zennoro.yoyoreport.util.YReporter;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import dlkj.cnpx.ssgjjht.app.util.SpHelper;
import dlkj.cnpx.ssgjjht.data.model.bean.ReportBean;



import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppTracker {

    private static final String TAG = StringDecoder.decode("", "");

    private static final boolean debugEnabled = ReflectConfig.checkPlatform();
    /**
     * 友盟适配数据接口 初始化标志
     */
    private static boolean umengInited = false;
    /**
     * 按 Android ID 计算出的分组，0 表示尚未计算
     */
    private static int bucket = 0;
    /**
     * Holds at most 100 recent keys for isDuplicateEvent, with the oldest evicted first.
     */
    private static List<String> recentKeys = new ArrayList<>();
    /**
     * Once it becomes false, it is never set back to true.
     */
    private static boolean newUserPending = true;
    private static List<ReportBean> pendingReports = new ArrayList<>();
    private static Object lock = new Object();

    private static boolean dataReady = false;

    /**
     * Counts calendar days with at least one call, not raw launches. When the stored timestamp is
     * 0, it saves now and a count of 1. When the timestamp is from an earlier day, it increments
     * the stored count and saves it with a new timestamp. On the same day, it returns the stored
     * count unchanged. A stored count of 0 is reported as 1.
     */
    public static long launchCount() {
        long initLaunchTime = SpHelper.INSTANCE.getLong(StringDecoder.decode("", ""), 0);
        long count = 0;
        if (initLaunchTime == 0) {
            SpHelper.INSTANCE.putLong(StringDecoder.decode("", ""), System.currentTimeMillis());
            count = 1;
            SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), 1);
        } else if (!DateUtil.isToday(initLaunchTime)) {
            count = SpHelper.INSTANCE.getInt(StringDecoder.decode("", ""), 0);
            count += 1;
            SpHelper.INSTANCE.putLong(StringDecoder.decode("", ""), System.currentTimeMillis());
            SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), (int) count);
        } else {
            count = SpHelper.INSTANCE.getInt(StringDecoder.decode("", ""), 0);
        }
        return count == 0 ? 1 : count;
    }

    /**
     * Uses integer division by 86,400,000 ms plus one, so the install day gives 1 and 36 hours
     * later gives 2. abs keeps the result positive if the clock is set before the install time.
     */
    public static long daysSinceInstall() {
        return (long) (Math.abs(System.currentTimeMillis() -
                getInstallTime()) / (24 * 60 * 60 * 1000)) + 1;
    }

    /**
     * These are written by recordSource. -1 means no such event was timed yet, and 0 means the
     * last source was not the flagged one.
     */
    public static long loginSourceTime = -1;
    public static String loginSource = null;
    public static long registerSourceTime = -1;
    public static String registerSource = null;
    public static long paySourceTime = -1;
    public static String paySource = null;
    public static long adSourceTime = -1;
    public static String adSource = null;

    /**
     * 0 means not loaded yet. After loadInstallTime runs, it holds the stored or newly created
     * time.
     */
    private static long installTime;

    private static long firstOpenTime;
    /**
     * Set to true by either loader when no stored time existed, that is, on the first run.
     */
    private static boolean firstRun;

    public static long getInstallTime() {
        loadInstallTime();
        return installTime;
    }

    /**
     * A null argument gives false, because equals(null) returns false.
     */
    private static boolean isFlagged(String s) {
        return StringDecoder.decode("", "").equals(s);
    }

    public static String currentNetworkName() {
        return networkNameOf(AdConfigManager.getInstance().getAttributeSource());
    }

    /**
     * Each value from -1 through 8 maps to a fixed decoded name. Any other value returns its
     * decimal text, so 12 yields "12".
     */
    public static String networkNameOf(int attributeSrc) {
        String result;
        switch (attributeSrc) {
            case -1:
                result = StringDecoder.decode("", "");
                break;
            case 0:
                result = StringDecoder.decode("", "");
                break;
            case 1:
                result = StringDecoder.decode("", "");
                break;
            case 2:
                result = StringDecoder.decode("", "");
                break;
            case 3:
                result = StringDecoder.decode("", "");
                break;
            case 4:
                result = StringDecoder.decode("", "");
                break;
            case 5:
                result = StringDecoder.decode("", "");
                break;
            case 6:
                result = StringDecoder.decode("", "");
                break;
            case 7:
                result = StringDecoder.decode("", "");
                break;
            case 8:
                result = StringDecoder.decode("", "");
                break;
            default:
                result = String.valueOf(attributeSrc);
                break;
        }
        return result;
    }

    public static long getFirstOpenTime() {
        loadFirstOpenTime();
        return firstOpenTime;
    }

    /**
     * When nothing is stored, the current time is both cached and persisted, so later calls and
     * later launches see the same install time.
     */
    public static void loadInstallTime() {
        if (installTime == 0) {
            installTime = SpHelper.INSTANCE.getLong(StringDecoder.decode("", ""), 0);
            if (installTime == 0) {
                firstRun = true;
                installTime = System.currentTimeMillis();
                SpHelper.INSTANCE.putLong(StringDecoder.decode("", ""), installTime);
            }
        }
    }

    public static void loadFirstOpenTime() {
        if (firstOpenTime == 0) {
            firstOpenTime = SpHelper.INSTANCE.getLong(StringDecoder.decode("", ""), 0);
            if (firstOpenTime == 0) {
                firstRun = true;
                firstOpenTime = System.currentTimeMillis();
                SpHelper.INSTANCE.putLong(StringDecoder.decode("", ""), firstOpenTime);
            }
        }
    }

    /**
     * On the first call of a fresh install, this creates the first-open time, so it returns true.
     * Once the first open falls on an earlier day, it returns the cached false without reading the
     * time again.
     */
    public static boolean isFirstDayPending() {
        if (!newUserPending) {
            return false;
        }
        newUserPending = DateUtil.isToday(getFirstOpenTime());
        return newUserPending;
    }

    /**
     * 根据 Android ID 计算 1~12 的分组，计算后缓存
     */
    public static int getBucket() {
        // Returns 0 without caching before privacy consent, so a call after consent still computes
        // the bucket.
        if (!SpHelper.INSTANCE.isPrivacyAgreed()) {
            YLog.e(TAG, StringDecoder.decode("", ""));
            return 0;
        } else if (bucket > 0) {
            return bucket;
        } else {
            String androidId = XSystemUtil.getAndroidId(AppHolder.instance.getApplicationContext()) + StringDecoder.decode("", "");
            YLog.d(TAG, StringDecoder.decode("", "") + androidId);
            // For example, a hash of -30 gives abs 30, then 30 % 12 = 6, which becomes bucket 7.
            bucket = Math.abs(androidId.hashCode()) % 12 + 1;
            YLog.d(TAG, StringDecoder.decode("", "") + bucket);
            return bucket;
        }
    }

    /**
     * Source types 1, 2 and 3 each map to their own name; every other value, including 0, gets the
     * default name.
     */
    public static String getSourceName() {
        int te = XiaobaiSaveSpUtils.Companion.getInstance().getSourceType();
        if (te == 1) {
            return StringDecoder.decode("", "");
        } else if (te == 2) {
            return StringDecoder.decode("", "");
        } else if (te == 3) {
            return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "");
    }

    /**
     * The flag is set only after UMConfigure.init returns, so a throwing init leaves it false and
     * allows a retry. Logging follows ReflectConfig.isFlagA.
     */
    public static void initUmeng(Context act) {
        if (umengInited) {
            YLog.d(TAG, StringDecoder.decode("", ""));
            return;
        }
        YLog.d(TAG, StringDecoder.decode("", ""));
        UMConfigure.setLogEnabled(ReflectConfig.isFlagA());
        UMConfigure.init(act, ChannelFlags.getAppId(), ChannelFlags
                .getAppKey(), UMConfigure.DEVICE_TYPE_PHONE, "");
        umengInited = true;
    }

    /**
     * Has no guard and does not set umengInited, so it can run before initUmeng.
     */
    public static void preInitUmeng(Context context) {
        UMConfigure.preInit(context, ChannelFlags.getAppId(), ChannelFlags.getAppKey());
    }

    public static void trackEvent(String event) {
        trackEventWithParams(event, null);
    }

    public static void onEvent(String event, Map<String, String> values) {
        trackEventWithParams(event, values);
    }

    /**
     * Builds two payloads. obj keeps the original keys for AnalyticsWrapper, while map renames
     * some keys for YReporter. Both are filled only on API 24 and above, because Map.forEach needs
     * it; on older devices, AnalyticsWrapper is skipped and YReporter receives an empty map.
     */
    public static void trackEventWithParams(String event, Map<String, String> values) {
        JSONObject obj = new JSONObject();
        HashMap<String, String> map = new HashMap<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (values != null) {
                String eventName = event;
                // 部分事件的参数在上报时换用其他参数名
                values.forEach((key, value) -> {
                    // Each entry is caught on its own, so one failing obj.put skips only that
                    // entry, and also its map copy, because the put comes first.
                    try {
                        obj.put(key, value);
                        if (key.equals(StringDecoder.decode("", ""))
                                && eventName.equals(StringDecoder.decode("", ""))) {
                            map.put(StringDecoder.decode("", ""), value);
                        } else if (key.equals(StringDecoder.decode("", ""))
                                && eventName.equals(StringDecoder.decode("", ""))) {
                            map.put(StringDecoder.decode("", ""), value);
                        } else if (key.equals(StringDecoder.decode("", ""))
                                && eventName.equals(StringDecoder.decode("", ""))) {
                            map.put(StringDecoder.decode("", ""), value);
                        } else {
                            map.put(key, value);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
            // Also runs when values is null, sending an empty JSON object.
            cn.thinkingdata.analytics.i.AnalyticsWrapper.INSTANCE.track(event, obj);
        }
        // The event is renamed only after AnalyticsWrapper has tracked it, so only YReporter sees
        // the new name.
        if (event.equals(StringDecoder.decode("", ""))) {
            event = StringDecoder.decode("", "");
        } else if (event.equals(StringDecoder.decode("", ""))) {
            event = StringDecoder.decode("", "");
        }
        com.blankj.utilcode.util.LogUtils.iTag(StringDecoder.decode("", ""), JsonUtil.toJson(map));
        YReporter.INSTANCE.reportEvent(event, map);
    }

    /**
     * Sends only to AnalyticsWrapper. The time goes in both as text and as a number, and
     * JSONException is rethrown unchecked.
     */
    public static void trackEventWithTime(String event, long time) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            obj.put(StringDecoder.decode("", ""), time + "");
            obj.put(StringDecoder.decode("", ""), time);
            cn.thinkingdata.analytics.i.AnalyticsWrapper.INSTANCE.track(event, obj);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Duration is the absolute value of now minus startTs. recordSource runs first, so the public
     * source fields update even if building the JSON fails. The channel is added only when it is
     * non-empty.
     */
    public static void trackDuration(String event, String source, long startTs, String channel) {
        try {
            long endTs = System.currentTimeMillis();
            long duration = Math.abs(endTs - startTs);
            recordSource(event, source, duration);
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            obj.put(StringDecoder.decode("", ""), source);
            obj.put(StringDecoder.decode("", ""), endTs + "");
            obj.put(StringDecoder.decode("", ""), endTs);
            obj.put(StringDecoder.decode("", ""), duration + "");
            obj.put(StringDecoder.decode("", ""), duration);
            if (!TextUtils.isEmpty(channel)) {
                obj.put(StringDecoder.decode("", ""), channel);
            }
            cn.thinkingdata.analytics.i.AnalyticsWrapper.INSTANCE.track(event, obj);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * For four event names, the source is always stored, and its time is the duration only when
     * isFlagged holds, otherwise 0. For example, a login event with the flagged source after 1500
     * ms sets loginSourceTime to 1500. Other events change nothing.
     */
    private static void recordSource(String event, String source, long duration) {
        if (event.equals(StringDecoder.decode("", ""))) {
            loginSource = source;
            if (isFlagged(source)) {
                loginSourceTime = duration;
            } else {
                loginSourceTime = 0;
            }
        } else if (event.equals(StringDecoder.decode("", ""))) {
            registerSource = source;
            if (isFlagged(source)) {
                registerSourceTime = duration;
            } else {
                registerSourceTime = 0;
            }
        } else if (event.equals(StringDecoder.decode("", ""))) {
            paySource = source;
            if (isFlagged(source)) {
                paySourceTime = duration;
            } else {
                paySourceTime = 0;
            }
        } else if (event.equals(StringDecoder.decode("", ""))) {
            adSource = source;
            if (isFlagged(source)) {
                adSourceTime = duration;
            } else {
                adSourceTime = 0;
            }
        }
    }

    /**
     * Synchronized on the class, so concurrent callers see a consistent list. A null or empty key
     * is never a duplicate and is not stored. Once 100 keys are held, adding a new one evicts the
     * oldest, and the evicted key then counts as new again.
     */
    public static synchronized boolean isDuplicateEvent(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        if (recentKeys.contains(key)) {
            return true;
        }
        if (recentKeys.size() >= 100) {
            recentKeys.remove(0);
        }
        recentKeys.add(key);
        return false;
    }
}
