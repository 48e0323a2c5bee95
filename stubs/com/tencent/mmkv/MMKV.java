// Stand-in for MMKV (com.tencent.mmkv), whose native library only exists for devices: each MMKV instance
// hands on to a SharedPreferences file of the running application named after its id. Numbers are read
// back whatever width they were stored with, as MMKV's own encoding allows.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * No MMKV.initialize call is needed first here, unlike MMKV, which throws an
     * IllegalStateException when mmkvWithID comes before initialisation.
     */
    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(application().getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MMKV needs a running application", e);
        }
    }

    public long getLong(String key, long defaultValue) {
        Object value = preferences.getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object value = preferences.getAll().get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public boolean putLong(String key, long value) {
        return preferences.edit().putLong(key, value).commit();
    }
}
