/*
 * Reads and writes typed values in a SharedPreferences file opened in multi-process mode, picking
 * the getter or putter from the runtime type of the default or value. The fixed-key helpers all go
 * through readPref and writePref with prefsName; some take a Context and others use the
 * application context from AppHolder.instance, so that holder must be set before they run.
 * isEnabled keeps its first answer in a static field for the rest of the process, and the user
 * trace is stored as JSON text.
 */
package app.commonfunction.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.elvetor.yyplat.util.YyNetUtils;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import dlkj.cnpx.ssgjjht.data.model.bean.UserTraceBean;

/**
 * sp文件cache
 */
public class NotifyPrefs {
    public final static String enabledKey = StringDecoder.decode("", "");
    public final static String prefsName = StringDecoder.decode("", "");
    /**
     * Null until isEnabled first reads the file; after that, later writes to the file are not seen
     * by isEnabled.
     */
    private static Boolean cachedEnabled = null;
    private static boolean flag = false;
    private static long timestamp = 0L;
    private static Boolean cachedFlag = null;

    public static boolean isEnabled(Context context) {
        if (cachedEnabled != null) {
            return cachedEnabled;
        }
        cachedEnabled = (boolean) NotifyPrefs.readPref(context, StringDecoder.decode("", ""), false, NotifyPrefs.prefsName);
        return cachedEnabled;
    }

    /**
     * The default's type picks the getter, so a stored value of another type makes
     * SharedPreferences throw ClassCastException; a default of any other type, such as Double or
     * null, is returned without reading. A null context or empty key also returns the default.
     */
    public static Object readPref(Context context, String strKey, Object defalutValue, String fileName) {
        Object object = defalutValue;
        if (context == null || TextUtils.isEmpty(strKey)) {
            return object;
        }
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_MULTI_PROCESS);
        if (defalutValue instanceof String) {
            object = preferences.getString(strKey, (String) defalutValue);
        } else if (defalutValue instanceof Integer) {
            object = preferences.getInt(strKey, (Integer) defalutValue);
        } else if (defalutValue instanceof Boolean) {
            object = preferences.getBoolean(strKey, (Boolean) defalutValue);
        } else if (defalutValue instanceof Float) {
            object = preferences.getFloat(strKey, (Float) defalutValue);
        } else if (defalutValue instanceof Long) {
            object = preferences.getLong(strKey, ((Long) defalutValue).longValue());
        }
        return object;
    }

    public static void writePref(Context context, String strKey, Object o, String fileName) {
        // Values of types not handled below are not written, yet apply() still runs; apply()
        // updates the in-memory copy at once and writes to disk asynchronously.
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_MULTI_PROCESS).edit();
        if (o instanceof String) {
            editor.putString(strKey, (String) o);
        } else if (o instanceof Integer) {
            editor.putInt(strKey, (Integer) o);
        } else if (o instanceof Boolean) {
            editor.putBoolean(strKey, (Boolean) o);
        } else if (o instanceof Float) {
            editor.putFloat(strKey, (Float) o);
        } else if (o instanceof Long) {
            editor.putLong(strKey, ((Long) o).longValue());
        }
        editor.apply();
    }

    public static void saveBoolean(Context applicationContext, boolean z) {
        writePref(applicationContext, StringDecoder.decode("", ""), z, prefsName);
    }

    public static void saveLong(Context applicationContext, long value) {
        writePref(applicationContext, StringDecoder.decode("", ""), value, prefsName);
    }

    public static void saveCurrentTime(Context applicationContext) {
        writePref(applicationContext, StringDecoder.decode("", ""), java.lang.System.currentTimeMillis(), prefsName);
    }

    public static long getSavedLong(Context applicationContext) {
        // The cast holds because the 0L default routes readPref to getLong, so a missing key gives
        // 0.
        return ((Long) readPref(applicationContext, StringDecoder.decode("", ""), 0L, prefsName)).longValue();
    }


    public static void saveTipsRecord(String tipsKey, int count, long firstTime, long lastTime) {
        // Packs count, firstTime and lastTime into one string joined by separators, stored under a
        // key built from a prefix plus tipsKey; e.g. 2, 1000, 2000 become those three numbers in
        // that order.
        writePref(AppHolder.instance.getApplicationContext(), StringDecoder.decode("", "") + tipsKey, count + StringDecoder.decode("", "") + firstTime + StringDecoder.decode("", "") + lastTime, prefsName);
    }

    public static String getSavedString(String tipsKey) {
        return (String) readPref(AppHolder.instance.getApplicationContext(), StringDecoder.decode("", "") + tipsKey, StringDecoder.decode("", ""), prefsName);
    }

    public static long getLastLong() {
        return ((Long) readPref(AppHolder.instance.getApplicationContext(), StringDecoder.decode("", ""), 0L, prefsName)).longValue();
    }

    public static UserTraceBean getUserTrace() {
        // Empty text means nothing was stored and gives null; otherwise Gson rebuilds the bean
        // written by saveUserTrace.
        String str = (String) readPref(AppHolder.instance.getApplicationContext(), StringDecoder.decode("", ""), "", prefsName);
        if (!TextUtils.isEmpty(str)) {
            return (UserTraceBean) GsonUtils.fromJson(str, UserTraceBean.class);
        }
        return null;
    }

    public static boolean isPermitted(Context applicationContext) {
        // When YyNetUtils.isBlocked() is true the answer is false without touching the
        // preferences.
        if (YyNetUtils.isBlocked()) {
            return false;
        }
        return (boolean) readPref(applicationContext, StringDecoder.decode("", ""), false, prefsName);
    }

    public static boolean isPermittedCheck(Context applicationContext) {
        if (YyNetUtils.isBlocked()) {
            return false;
        }
        return (boolean) readPref(applicationContext, StringDecoder.decode("", ""), false, prefsName);
    }

    public static void saveUserTrace(UserTraceBean userTraceBean) {
        String json = GsonUtils.toJson(userTraceBean);
        writePref(AppHolder.instance.getApplicationContext(), StringDecoder.decode("", ""), json, prefsName);
    }


}
