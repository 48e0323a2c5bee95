/*
 * Limits how often a tip may be shown per key, keeping one TipsLocalBean per key as a JSON string
 * inside a single JSON map stored in the tipsPrefsName file. checkAndRecord loads the whole map,
 * finds or creates the key's bean, updates it and writes the whole map back each time.
 */
package app.commonfunction.notification;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvetor.yyplat.util.JsonUtil;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.TipsLocalBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 次数存储
 */

public class TipsManager {
    public final static String tipsPrefsName = StringDecoder.decode("", "");
    private static final String TAG = TipsManager.class.getSimpleName();

    /**
     * Uses clickId.hashCode(), so clickId must not be null and ids with equal hashes share one
     * record.
     */
    public static String buildKey(String scene, String clickId, String suffix) {
        return StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + clickId.hashCode() + StringDecoder.decode("", "") + suffix;
    }

    public static boolean shouldShow(int maxTimes, int intervalHori, String key, int maxCleanTimesDay) {
        // A 0/0 window always passes the time check in checkAndRecord.
        return checkAndRecord(0L, 0L, maxTimes, maxCleanTimesDay, key, intervalHori);
    }

    public static boolean checkAndRecord(long start, long end, int maxTimes, int maxCleanTimesDay, String key, int intervalHori) {
        // Seconds, so start and end must be epoch seconds; end 0 means no upper bound.
        long l = System.currentTimeMillis() / 1000;
        if (l < start || (l > end && end != 0)) {
            return false;
        }
        // Zero means no limit, and nothing is recorded.
        if (maxTimes == 0) {
            return true;
        }
        Map<String, Object> map = loadMap();
        TipsLocalBean bean = findBean(map, key);
        int clickedTimes = bean.clickedTimes;

        long lastClickTime = bean.lastClickTime;
        if (clickedTimes < maxTimes) {
            YLog.e(TAG, StringDecoder.decode("", "") + clickedTimes + StringDecoder.decode("", "") + maxTimes + StringDecoder.decode("", "") + maxCleanTimesDay);
            // E.g. maxTimes 3, step 1: count 1 becomes 2, still below, so it is saved and true
            // returned; count 2 becomes 3, so lastClickTime is stamped, saved and false returned.
            if (maxCleanTimesDay > 0) {
                clickedTimes += maxCleanTimesDay;
                bean.clickedTimes = clickedTimes;
            }
            if (clickedTimes < maxTimes) {
                map.put(key, JsonUtil.toJson(bean));
                saveMap(map);
                return true;
            }
            bean.lastClickTime = l;
            map.put(key, JsonUtil.toJson(bean));
            saveMap(map);
            return false;
        }
        if (intervalHori == 0) {
            return false;
        }
        // intervalHori is in hours: e.g. 2 means more than 7200 seconds must pass since
        // lastClickTime before the count and time reset to zero and true is returned.
        if (l - lastClickTime <= (intervalHori * 60 * 60)) {
            return false;
        }
        bean.clickedTimes = 0;
        bean.lastClickTime = 0L;
        map.put(key, JsonUtil.toJson(bean));
        saveMap(map);
        return true;
    }

    private static void saveMap(Map<String, Object> map) {
        String json = JSON.toJSONString(map);
        NotifyPrefs.writePref(AppHolder.instance.getApplicationContext(), StringDecoder.decode("", ""), json, tipsPrefsName);
    }

    private static Map<String, Object> loadMap() {
        Map map = JSON.parseObject((String) NotifyPrefs.readPref(AppHolder.instance.getApplicationContext(), StringDecoder.decode("", ""), "", tipsPrefsName));
        // Missing or empty stored text parses to null, which is replaced by an empty map.
        return map == null ? new HashMap<>() : map;
    }

    private static TipsLocalBean findBean(Map<String, Object> map, String key) {
        if (map != null && map.size() > 0) {
            for (String str : map.keySet()) {
                // A matching entry that is not a String is skipped, and a key not found yields a
                // fresh bean with count 0 and time 0.
                if (TextUtils.equals(str, key)) {
                    Object obj = map.get(str);
                    if (obj instanceof String) {
                        return JSON.parseObject((String) obj, TipsLocalBean.class);
                    }
                }
            }
        }
        return new TipsLocalBean(key, 0, 0L);
    }
}
