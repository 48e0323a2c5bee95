/*
 * Holds one shared ad and app configuration, loaded from a stored JSON string or a bundled asset
 * and refreshed from the server, and picks the ad entry to use for a given placement.
 * refreshConfig and ensureConfigCached decide whether a network fetch may start, using the idle
 * flag guarded by lock, a minimum refresh window, RequestGate and a cached refresh interval.
 * requestConfig runs the fetch, retries once on failure or a null result, stores the result and
 * many derived settings in SpHelper, and then sets idle back to true. findAdConfig filters entries
 * by placement, a per-day display cap and a per-entry request interval, using values kept in MMKV
 * per entry id. recordAdDisplay and recordRequestTime write per-id values to MMKV in the same
 * pattern. Static members hold a server clock offset and an attribution source shared by every
 * caller.
 */
package app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.elvetor.yyplat.util.JsonUtil;
import com.tencent.mmkv.MMKV;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import dlkj.cnpx.ssgjjht.app.util.SpHelper;
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.BlackAppBean;
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.RiskTipsBean;
import app.commonfunction.notification.NotifyPrefs;
import dlkj.cnpx.ssgjjht.data.model.bean.AdConfigBean;
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse;
import dlkj.cnpx.ssgjjht.data.model.bean.CommonConfigBean;
import dlkj.cnpx.ssgjjht.data.model.bean.ConfigBean;
import dlkj.cnpx.ssgjjht.data.model.bean.RefreshHomeEvent;
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestConfigViewModel;

import org.greenrobot.eventbus.EventBus;

import common.request.policy.gate.RequestGate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdConfigManager {
    /**
     * Added to the local clock by getServerTime. syncServerTime sets it and snaps any offset under
     * one minute to zero.
     */
    public static long serverTimeOffset; // 服务器时间 - 本地时间
    private static final String TAG = StringDecoder.decode("", "");
    /**
     * Refresh interval in milliseconds, cached in memory. Zero means not yet loaded, so
     * getRequestIntervalMs reads the stored minutes from SpHelper on first use.
     */
    private static long requestIntervalMs = 0;
    /**
     * 60,000 ms. refreshConfig skips an important refresh if the previous one started within this
     * window.
     */
    public static long minRefreshIntervalMs = 1000 * 60;
    // 归因来源
    private static Integer attributeSource;
    private static Integer savedAttributeSource;


    /**
     * Latest configuration, from the stored JSON, the asset or the server. It stays null until one
     * of these succeeds, and findAdConfig treats null as "not loaded".
     */
    private ConfigBean config;
    private Object lock = new Object();
    /**
     * True while no fetch is in flight. refreshConfig sets it to false before calling
     * requestConfig, and the request chain sets it back to true when it ends with a result or a
     * final failure. It is read and written under lock.
     */
    private boolean idle = true;
    private boolean hasFetchedConfig = false;
    /**
     * Set once loadCachedConfig starts reading. No code in this class resets it, so stored data is
     * parsed at most once per instance, even if parsing fails.
     */
    private boolean loadingCached = false;
    private final String intervalKey = StringDecoder.decode("", "");
    private final String lastRefreshKey = StringDecoder.decode("", "");
    private final String configKey = StringDecoder.decode("", "");
    /**
     * When true, refreshConfig returns at once and ensureConfigCached skips its refresh.
     */
    private boolean disabled = false;

    /**
     * Lazy holder: the JVM initializes this nested class on the first getInstance call, and
     * class-loading rules ensure the instance is created only once without explicit locking.
     */
    private static class Holder {
        private static AdConfigManager INSTANCE = new AdConfigManager();
    }

    public static AdConfigManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 重置，并通知刷新
     * */
    public static void resetAndNotify() {
        // Zeroes an SpHelper int and a NotifyPrefs value, then posts RefreshHomeEvent(true) to
        // EventBus subscribers. Finally it sets the in-memory attribution source to 0, so
        // getAttributeSource returns 0 without reading SpHelper.
        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), 0);
        NotifyPrefs.writePref(AppHolder.instance,  StringDecoder.decode("", ""), 0, StringDecoder.decode("", ""));
        EventBus.getDefault().post(new RefreshHomeEvent(true));
        attributeSource = 0;
    }

    /**
     * 服务器时间
     * */
    public static long getServerTime() {
        YLog.d(TAG, StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode("", "") + serverTimeOffset);
        // Example: a local time of 1,000,000 with an offset of 90,000 returns 1,090,000.
        return System.currentTimeMillis() + serverTimeOffset;
    }

    /**
     * Only entries with a positive daily cap are limited. A stored timestamp within 24 hours of
     * now (absolute difference, so a future timestamp counts too) means the same window, and the
     * stored count is compared with the cap: with a cap of 3 and a count of 3 it returns false.
     * Outside the window, a nonzero timestamp is replaced by now and the count by zero, which
     * starts a new window. A timestamp of 0 (never recorded) is far from now, so nothing is
     * written and the entry is allowed.
     */
    private boolean canShowToday(AdConfigBean adConfigBean) {
        if (adConfigBean.getOneDayDisplay() > 0) {
            long times = MMKV.mmkvWithID(StringDecoder.decode("", "")).getLong(StringDecoder.decode("", "") + adConfigBean.getId(), 0);

            long currentStime = System.currentTimeMillis();
            long milliseconds = Math.abs(currentStime - times);
            // 86,400,000 fits in an int, so this constant does not overflow.
            if (milliseconds < 24 * 60 * 60 * 1000) {
                // 同一天
                int showTimes = MMKV.mmkvWithID(StringDecoder.decode("", "")).getInt(StringDecoder.decode("", "") + adConfigBean.getId(), 0);
                if (showTimes >= adConfigBean.getOneDayDisplay()) {
                    YLog.d(TAG, StringDecoder.decode("", "") + showTimes);
                    return false;
                }
            } else {
                if (times > 0) {
                    // 超过一天，重置计时起点和展示次数
                    MMKV.mmkvWithID(StringDecoder.decode("", "")).putLong(StringDecoder.decode("", "") + adConfigBean.getId(), currentStime);
                    MMKV.mmkvWithID(StringDecoder.decode("", "")).putLong(StringDecoder.decode("", "") + adConfigBean.getId(), 0);
                }
            }
        }
        return true;
    }

    /**
     * The request interval is in seconds. Example: with an interval of 30 and a stored time 10,000
     * ms ago, 10,000 < 30,000, so it returns false. A stored 0 gives a huge difference, so an
     * entry never requested passes.
     */
    private boolean passesRequestInterval(AdConfigBean adConfigBean) {
        if (adConfigBean.getRequestInterval() > 0) {
            long times = MMKV.mmkvWithID(StringDecoder.decode("", "")).getLong(StringDecoder.decode("", "") + adConfigBean.getId(), 0);
            long currentStime = System.currentTimeMillis();
            long milliseconds = Math.abs(currentStime - times);
            // The 1000L forces long arithmetic, so large second values do not overflow an int.
            if (milliseconds < adConfigBean.getRequestInterval() * 1000L) {
                YLog.d(TAG, StringDecoder.decode("", "") + adConfigBean.getRequestInterval());
                return false;
            }
        }
        return true;
    }

    public static void setSavedAttributeSource(int source) {
        // Keeps the value both in memory and in SpHelper.
        savedAttributeSource = source;
        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), source);
    }

    public static void applyAttributeSource(int source) {
        // Only positive sources are written to SpHelper. Zero or negative values change only the
        // in-memory field, which getAttributeSource returns until the process restarts.
        if (source > 0) {
            SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), source);
        }
        YLog.d(TAG, StringDecoder.decode("", "") + source);
        attributeSource = source;
        // Permission settings are refreshed only while the app is in the foreground. In the
        // background only the field changes.
        if(!AppHolder.instance.isBackground()) {
            AppHolder.instance.updatePermissionSettings(true);
        }
    }

    /**
     * Same in-memory update and foreground refresh as applyAttributeSource, but nothing is written
     * to SpHelper.
     */
    public static void setAttributeSource(int source) {
        attributeSource = source;
        if(!AppHolder.instance.isBackground()) {
            AppHolder.instance.updatePermissionSettings(true);
        }
    }

    public static void syncServerTime(long serverTime) {
        // Example: a server time of 1,000,000 and a local time of 970,000 give 30,000, which is
        // under 60,000 and becomes 0. A difference of 100,000 is kept.
        serverTimeOffset = serverTime - System.currentTimeMillis();
        if (Math.abs(serverTimeOffset) < 1000 * 60) {
            serverTimeOffset = 0;
        }
    }

    /**
     * 广告展示记录
     * */
    public void recordAdDisplay(AdConfigBean adConfigBean) {
        // Uses the same 24-hour window as canShowToday. Inside the window it writes the stored
        // count plus one. Outside it, it writes now as the window start and zero as the count.
        // Null entries and entries without a positive cap are ignored.
        if (adConfigBean != null && adConfigBean.getOneDayDisplay() > 0) {
            long times = MMKV.mmkvWithID(StringDecoder.decode("", "")).getLong(StringDecoder.decode("", "") + adConfigBean.getId(), 0);
            long currentStime = System.currentTimeMillis();
            long milliseconds = Math.abs(currentStime - times);
            if (milliseconds < 24 * 60 * 60 * 1000) {
                // 同一天
                int showTimes = MMKV.mmkvWithID(StringDecoder.decode("", "")).getInt(StringDecoder.decode("", "") + adConfigBean.getId(), 0);
                MMKV.mmkvWithID(StringDecoder.decode("", "")).putLong(StringDecoder.decode("", "") + adConfigBean.getId(), showTimes + 1);
            } else {
                MMKV.mmkvWithID(StringDecoder.decode("", "")).putLong(StringDecoder.decode("", "") + adConfigBean.getId(), currentStime);
                MMKV.mmkvWithID(StringDecoder.decode("", "")).putLong(StringDecoder.decode("", "") + adConfigBean.getId(), 0);
            }
        }
    }

    /**
     * 根据广告位置查找广告配置
     *
     * @param adLocation 广告位置
     * @return AdConfigBean
     */
    public AdConfigBean findAdConfig(int adLocation) {
        YLog.d(TAG, StringDecoder.decode("", "") + adLocation);
        // When no config is loaded, this only triggers ensureConfig, which may load stored data or
        // start a fetch, and then returns null. Callers get null on this call even if the load
        // succeeds.
        if (config == null || config.getAdConfig() == null) {
            ensureConfig(AppHolder.instance);
            YLog.d(TAG, StringDecoder.decode("", ""));
        } else {
            // Entries are checked in list order and the first match wins. Example: if A covers
            // [1,2] but has reached its daily cap and B covers [2], a request for 2 returns B.
            for (AdConfigBean adConfigBean : config.getAdConfig()) {
                YLog.d(TAG, StringDecoder.decode("", "") + adConfigBean.getAdLocation());
                List<Integer> adLocations = adConfigBean.getAdLocation();
                // Short-circuiting means canShowToday, which can reset a window, runs only for
                // entries whose placement list contains the requested one.
                if (adLocations != null && adLocations.contains(adLocation) && canShowToday(adConfigBean)) {
                    if (!passesRequestInterval(adConfigBean)) {
                        continue;
                    }
                    YLog.d(TAG, StringDecoder.decode("", "") + adConfigBean);
                    // Writes the placement onto the bean held inside config, so the shared entry
                    // keeps the last placement it was returned for.
                    adConfigBean.setAdPlace(adLocation);
                    return adConfigBean;
                }
            }
        }
        YLog.d(TAG, StringDecoder.decode("", ""));
        return null;
    }

    public int getAnswerAdInterval() {
        if (config != null && config.getCommonConfig() != null) {
            // Returns the server value minus one, so 5 gives 4. The fallback of 4 matches a server
            // value of 5.
            return config.getCommonConfig().getAnswerAdAnswerInterval() - 1;
        }
        return 4;
    }

    public int getAttributeSource() {
        // Loaded lazily from SpHelper with a default of -1. After the first read the field is
        // cached, so later writes made only to SpHelper, such as setSavedAttributeSource, are not
        // seen here.
        if (attributeSource == null) {
            attributeSource = SpHelper.INSTANCE.getInt(StringDecoder.decode("", ""), -1);
        }
        return attributeSource;
    }

    /**
     * Checks run in this order: disabled, a fetch already in flight, the one-minute window for
     * important refreshes, then RequestGate. Only after all pass is idle cleared and the start
     * time recorded. isImportant is passed as tryAgain, so important refreshes get one retry.
     */
    public void refreshConfig(Context context, boolean isImportant) {
        if (disabled) {
            return;
        }
        synchronized (lock) {
            if (idle == false) {
                YLog.d(TAG, StringDecoder.decode("", ""));
                return;
            }
        }
        long currentStime = System.currentTimeMillis();
        // lastRefreshTime starts at 0, so the first call passes. Example: a last refresh at
        // 100,000 and now at 150,000 give 50,000 ≤ 60,000, so the call is skipped. Non-important
        // calls skip this check.
        if (isImportant && (Math.abs(currentStime - lastRefreshTime) <= minRefreshIntervalMs)) {
            YLog.d(TAG, StringDecoder.decode("", ""));
            return;
        }
        if (!RequestGate.INSTANCE.isRequestAllowed()) {
            YLog.e(TAG, StringDecoder.decode("", ""));
            return;
        }
        synchronized (lock) {
            idle = false;
        }
        // The time is recorded before the request, so a failed fetch still counts toward the
        // one-minute window.
        lastRefreshTime = currentStime;
        SpHelper.INSTANCE.putLong(lastRefreshKey, currentStime);
        requestConfig(context, isImportant);
    }

    public void ensureConfig(Context context) {
        ensureConfigCached(context, true);
    }

    /**
     * Returns while a fetch is in flight. With useCache it also returns if a config was fetched
     * within getRequestIntervalMs. Otherwise it loads stored data synchronously when config is
     * null, so findAdConfig has something to use, and then asks refreshConfig for an important
     * refresh, which applies its own checks.
     */
    public void ensureConfigCached(Context context, boolean useCache) {
        YLog.d(TAG, StringDecoder.decode("", "") + idle + StringDecoder.decode("", "") + hasFetchedConfig);
        synchronized (lock) {
            if (!idle) {
                return;
            }
        }
        long currentStime = System.currentTimeMillis();
        if (useCache && hasFetchedConfig && (Math.abs(currentStime - lastConfigTime) < getRequestIntervalMs())) {
            YLog.d(TAG, StringDecoder.decode("", ""));
            synchronized (lock) {
                idle = true;
            }
            return;
        }
        if (config == null) {
            loadCachedConfig(context);
        }
        if (!disabled) {
            refreshConfig(context, true);
        }
    }

    public long getRequestIntervalMs() {
        // The cached millisecond value is reused once it is positive.
        if (requestIntervalMs > 0) {
            YLog.d(TAG, StringDecoder.decode("", "") + requestIntervalMs);
            return requestIntervalMs;
        }
        // SpHelper stores minutes, and a missing or non-positive value falls back to 120. Example:
        // 120 gives 7,200,000 ms and 30 gives 1,800,000 ms.
        requestIntervalMs = SpHelper.INSTANCE.getInt(intervalKey, 0);
        if (requestIntervalMs <= 0) {
            requestIntervalMs = 120;
        }
        // requestIntervalMs is a long, so this product is computed in long arithmetic.
        requestIntervalMs = requestIntervalMs * 60 * 1000L;
        YLog.d(TAG, StringDecoder.decode("", "") + requestIntervalMs);
        return requestIntervalMs;
    }

    public List<RiskTipsBean> getRiskTips() {
        // Returns null when there is no config or it has no risk tips.
        if (config != null && config.getRiskTips() != null) {
            return config.getRiskTips();
        }
        return null;
    }

    public void loadCachedConfig(Context context) {
        YLog.d(TAG, StringDecoder.decode("", "") + config + StringDecoder.decode("", "") + loadingCached);
        // Runs only when no config is present and no earlier load has started.
        if (config == null && loadingCached == false) {
            loadingCached = true;
            // Reads the string under configKey, which requestConfig's success path writes, and
            // falls back to the bundled asset when that string is empty.
            String json = SpHelper.INSTANCE.getString(configKey);
            if (TextUtils.isEmpty(json)) {
                json = AssetReader.readAsset(context, StringDecoder.decode("", ""));
            }
            YLog.e(TAG, StringDecoder.decode("", "") + json);

            if (!TextUtils.isEmpty(json)) {
                try {
                    // The JSON is parsed as an ApiResponse wrapper, and its respData becomes the
                    // config, which is also pushed to AdConfigHelper. A parse exception is logged
                    // and leaves config as it was.
                    ApiResponse<ConfigBean> response = JsonUtil.fromJson(json, new com.google.gson.reflect.TypeToken<ApiResponse<ConfigBean>>() {
                    }.getType());
                    if (response != null) {
                        config = response.getRespData();
                        AdConfigHelper.getInstance().update(config);
                    }
                } catch (Exception e) {
                    YLog.e(TAG, StringDecoder.decode("", "") + e);
                }

                YLog.d(TAG, StringDecoder.decode("", "") + config);
                // Applies the stored refresh interval and answer cash values from whatever config
                // was loaded.
                if (config != null) {
                    CommonConfigBean commonConfig = config.getCommonConfig();
                    if (commonConfig != null) {
                        setRequestInterval(commonConfig.getConfigureRequestInterval());
                        if (!TextUtils.isEmpty(commonConfig.getAnswerMaxCash())) {
                            SpHelper.INSTANCE.putString(StringDecoder.decode("", ""), commonConfig.getAnswerMaxCash());
                        }
                    }
                }
            }
        }
    }

    private long lastConfigTime;
    private long lastRefreshTime;

    /**
     * tryAgain is true only for the first attempt of an important refresh. It records an event now
     * and another 3 seconds later with the start time. Each call creates a new view model,
     * requests the new-user reward status, and then the common config. A non-null result is stored
     * and applied, and idle is released. A null result or a failure retries once with tryAgain
     * false. The final failure is reported and releases idle. Through the retry idle stays false,
     * so other refreshes are blocked.
     */
    public void requestConfig(Context context, boolean tryAgain) {
        YLog.d(TAG, StringDecoder.decode("", "") + tryAgain);
        long startTime = System.currentTimeMillis();
        if (tryAgain) {
            AppTracker.trackEvent(StringDecoder.decode("", ""));
            RxTimers.delay(3000L).subscribe(tick -> AppTracker.trackEventWithTime(StringDecoder.decode("", ""), startTime));
        }
        RequestConfigViewModel requestConfigViewModel = new RequestConfigViewModel();
        requestConfigViewModel.getReceiveNewPeopleRewardStatus();
        requestConfigViewModel.getCommonAdConfig(new RequestConfigViewModel.CommonConfigListener() {
            @Override
            public void onSuccess(ConfigBean configBean) {
                if (configBean != null) {
                    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + configBean);
                    config = configBean;
                    AdConfigHelper.getInstance().update(config);
                    // lastConfigTime is what ensureConfigCached compares against the refresh
                    // interval.
                    lastConfigTime = System.currentTimeMillis();
                    // Saves the fetched config under configKey, the key loadCachedConfig reads on
                    // a later start.
                    SpHelper.INSTANCE.putString(configKey, JsonUtil.toJson(config));

                    SpHelper.INSTANCE.putBoolean(StringDecoder.decode("", ""), config.isHaveYuanBaoExtract());
                    if (config.getCommonConfig() != null) {
                        SpHelper.INSTANCE.putBoolean(StringDecoder.decode("", ""), config.getCommonConfig().isNewUserRewardSwitch());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserRewardYuanBaoNum());
                        SpHelper.INSTANCE.putFloat(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserRewardMoney());
                        SpHelper.INSTANCE.putBoolean(StringDecoder.decode("", ""), config.getCommonConfig().isNewUserRewardPSwitch());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getTimingOfTurnTime());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getRedPacketNum());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getAutAdNum());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getHomePageTab());
                        SpHelper.INSTANCE.putBoolean(StringDecoder.decode("", ""), config.getCommonConfig().isRedBagPCloseSwitch());

                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""),config.getCommonConfig().getAlipayLoginDelay());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""),config.getCommonConfig().getWechatLoginDelay());

                        SpHelper.INSTANCE.putString(StringDecoder.decode("", ""), config.getCommonConfig().getNewAnswerAdAnswerInterval());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getAuditModeSwitch());

                        // Only the variant chosen by the pop show amount (1, 2 or 3) writes its
                        // cash and virtual amounts to these keys. Any other value writes nothing
                        // here. The lines below write every variant's amounts to their own keys.
                        if (config.getCommonConfig().getNewUserCashPopShowAmount() == 1) {
                            SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward1CashAmount());
                            SpHelper.INSTANCE.putFloat(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward1VirtualAmount());
                        } else if (config.getCommonConfig().getNewUserCashPopShowAmount() == 2) {
                            SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward2CashAmount());
                            SpHelper.INSTANCE.putFloat(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward2VirtualAmount());
                        } else if (config.getCommonConfig().getNewUserCashPopShowAmount() == 3) {
                            SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward3CashAmount());
                            SpHelper.INSTANCE.putFloat(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward3VirtualAmount());
                        }
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashCloseButtonShowTime());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashClickCloseGetReward());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward1AdWatchSwitch());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashPSwitchV230606());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward1CountdownTime());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashSwitchV230606());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashPCloseButton());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward2Switch());
                        SpHelper.INSTANCE.putString(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward1ButtonText());
                        SpHelper.INSTANCE.putString(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward2ButtonText());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward1CashAmount());
                        SpHelper.INSTANCE.putFloat(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward1VirtualAmount());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward2CashAmount());
                        SpHelper.INSTANCE.putFloat(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward2VirtualAmount());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward3CashAmount());
                        SpHelper.INSTANCE.putFloat(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserCashReward3VirtualAmount());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getCollectThePiecesAndDrawThePhoneSwitch());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getShakeTheRedEnvelopeSwitch());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getPopBarrageSwitch());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getPopBarrageSwitch());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserDoubleCashSwitch());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getNewUserDoubleCashCountdown());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getPopAutDoubleCountdown());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getBigTurntableSwitch());

                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getEveryTimeImportVideoNum());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getEveryTimeImportPhotoNum());

                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getIsBeautyImage());

                        SpHelper.INSTANCE.putBoolean(StringDecoder.decode("", ""), config.getCommonConfig().isQuickAppAdLanding());
                        SpHelper.INSTANCE.putInt(StringDecoder.decode("", ""), config.getCommonConfig().getQuickAppLandingInterval());
                    }
                    // Same interval and answer cash handling as loadCachedConfig, so a server
                    // value updates both the in-memory and the stored refresh interval.
                    // setRequestInterval ignores non-positive values.
                    CommonConfigBean commonConfig = config.getCommonConfig();
                    if (commonConfig != null) {
                        setRequestInterval(commonConfig.getConfigureRequestInterval());
                        if (!TextUtils.isEmpty(commonConfig.getAnswerMaxCash())) {
                            SpHelper.INSTANCE.putString(StringDecoder.decode("", ""), commonConfig.getAnswerMaxCash());
                        }
                    }
                    // 上报配置结果
                    Map<String, String> params = new HashMap<>();
                    params.put(StringDecoder.decode("", ""), String.valueOf(true));
                    // Reports the number of ad entries, or a fixed string when the list is null.
                    if (config.getAdConfig() == null) {
                        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    } else {
                        params.put(StringDecoder.decode("", ""), String.valueOf(config.getAdConfig().size()));
                    }
                    AppTracker.trackEventWithParams(StringDecoder.decode("", ""), params);
                    AppTracker.trackDuration(StringDecoder.decode("", ""), StringDecoder.decode("", ""), startTime, null);
                    // config was just assigned a non-null value. A negative source is skipped, and
                    // zero is applied only in memory by applyAttributeSource.
                    final int source = config != null ? config.getAttributeSource() : -1;
                    if (source >= 0) {
                        applyAttributeSource(source);
                    }
                    // idle is released last, after all settings are saved, so a new refresh cannot
                    // start while this one is still writing.
                    synchronized (lock) {
                        idle = true;
                    }
                } else {
                    // A null result is handled like a failure: one retry if allowed, otherwise
                    // report and release idle.
                    if (tryAgain) {
                        requestConfig(context, false);
                    } else {
                        Map<String, String> params = new HashMap<>();
                        params.put(StringDecoder.decode("", ""), String.valueOf(false));
                        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), params);
                        AppTracker.trackDuration(StringDecoder.decode("", ""), StringDecoder.decode("", ""), startTime, StringDecoder.decode("", ""));
                        synchronized (lock) {
                            idle = true;
                        }
                    }
                }
            }

            @Override
            public void onFailed(String err) {
                YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + err);
                // The retry passes false, so it records no start events and cannot retry again.
                if (tryAgain) {
                    requestConfig(context, false);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put(StringDecoder.decode("", ""), String.valueOf(false));
                    params.put(StringDecoder.decode("", ""), err);
                    AppTracker.trackEventWithParams(StringDecoder.decode("", ""), params);
                    AppTracker.trackDuration(StringDecoder.decode("", ""), StringDecoder.decode("", ""), startTime, err);
                    synchronized (lock) {
                        idle = true;
                    }
                }
            }
        });
    }

    public static List<String> filterBlackApps(Context context, List<BlackAppBean> blackSetting) {
        return null;
    }

    /**
     * Takes minutes. Example: 15 sets 900,000 ms and stores 15, which getRequestIntervalMs
     * multiplies again after a restart. Non-positive values leave the previous interval unchanged.
     */
    public void setRequestInterval(int newValue) {
        YLog.d(TAG, StringDecoder.decode("", "") + newValue);
        if (newValue > 0) {
            requestIntervalMs = newValue * 60000L;
            SpHelper.INSTANCE.putInt(intervalKey, newValue);
        }
    }

    public void recordRequestTime(AdConfigBean adConfigBean) {
        // Writes the current time for the entry's id only when it has a positive request interval.
        // This is the kind of timestamp passesRequestInterval compares against.
        if (adConfigBean != null && adConfigBean.getRequestInterval() > 0) {
            MMKV.mmkvWithID(StringDecoder.decode("", "")).putLong(StringDecoder.decode("", "") + adConfigBean.getId(), System.currentTimeMillis());
        }
    }

}
