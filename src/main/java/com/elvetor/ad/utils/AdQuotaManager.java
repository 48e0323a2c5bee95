/*
 * Keeps per-day counters in a private SharedPreferences file, keyed by the local date, the quota
 * type and the action, with a second counter per source id. isAllowRequestAd compares today's
 * total for action 1 with the config's dailyShowLimit for the type. A new day simply starts new
 * keys.
 */
package com.elvetor.ad.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvetor.ad.main.IAdFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts each day's ad actions per quota type and source (1 show, 2 request, 3 click, 4 click over
 * the limit) and stops requests of a type once its shows reach the day's limit in the config.
 */
public class AdQuotaManager {
    private static final String PREFS = "yy_ad_quota";

    public static class AdQuotaData {
        /** A position to load instead of the requested one; 0 keeps the requested one. */
        public int bottomAdId;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String today() {
        // Uses the device's default time zone, so counts start over at local midnight; keys from
        // earlier days stay in the file.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * For quota type 5 and action 1 the key is the day string followed by _5_1; recordAdAction
     * adds _3 for source 3.
     */
    private static String key(int quotaType, int action) {
        return today() + "_" + quotaType + "_" + action;
    }

    public static int getTodayCount(Context context, int quotaType, int action) {
        return context == null ? 0 : prefs(context).getInt(key(quotaType, action), 0);
    }

    public static boolean isAllowRequestAd(Context context, int quotaType, IAdFactory factory, AdQuotaData data) {
        ConfigUtils.MediationConfig config = ConfigUtils.getMediationConfig(context);
        // Without a context, a config or a limit map, requests are always allowed.
        if (context == null || config == null || config.dailyShowLimit == null) {
            return true;
        }
        Integer limit = config.dailyShowLimit.get(String.valueOf(quotaType));
        // A type with no entry has no limit; with a limit of 10, nine shows today allow a request
        // and ten refuse it.
        boolean allowed = limit == null || getTodayCount(context, quotaType, 1) < limit;
        if (!allowed) {
            XLog.d("AdQuotaManager", "quota type " + quotaType + " reached " + limit + " shows today");
        }
        return allowed;
    }

    public static void recordAdAction(Context context, int quotaType, int adSourceId, int action) {
        recordAdAction(context, quotaType, adSourceId, action, 1);
    }

    public static void recordAdAction(Context context, int quotaType, int adSourceId, int action, int times) {
        if (context == null) {
            return;
        }
        SharedPreferences p = prefs(context);
        String all = key(quotaType, action);
        String bySource = all + "_" + adSourceId;
        // The total and the per-source counter both rise by times in one edit; two calls with
        // times 1 for source 3 leave both at 2.
        p.edit().putInt(all, p.getInt(all, 0) + times).putInt(bySource, p.getInt(bySource, 0) + times).apply();
    }

    public static boolean isOverClickTimes(Context context, int quotaType, int adSourceId, int clickTimes) {
        ConfigUtils.MediationConfig config = ConfigUtils.getMediationConfig(context);
        // The comparison is strict: with maxClickTimes 3, a count of 3 is still allowed and 4 is
        // over. A null config never counts as over.
        return config != null && clickTimes > config.maxClickTimes;
    }
}
