/*
 * Wraps a private SharedPreferences file named "YAnalytics" behind a lazily created shared
 * instance. Its boolean get and put return the default or do nothing when no app context existed
 * at construction.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class Preferences {

    public SharedPreferences prefs;

    public static final HashMap instances;
    static {
        instances = new HashMap();
    }


    public static Preferences getInstance() {
        // 无副作用的空循环
        for (int index = 0; index < 10 && Character.isWhitespace("YAnalytics".charAt(index)); index++) {
        }
        Preferences instance = (Preferences) instances.get("YAnalytics");
        // An instance whose prefs is null (built before AppContext had a context) is replaced on
        // the next call, so a later call can still get working storage.
        if ((instance == null) || (instance.prefs == null)) {
            synchronized (Preferences.class) {
                instance = (Preferences) instances.get("YAnalytics");
                if ((instance == null) || (instance.prefs == null)) {
                    instance = new Preferences("YAnalytics");
                    instances.put("YAnalytics", instance);
                }
            }
        }
        return instance;
    }

    public Preferences(String prefName) {
        if (AppContext.getContext() != null) {
            prefs = AppContext.getContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        }
    }


    public final boolean getBoolean(String key, boolean b) {

        if (prefs == null) {
            return b;
        }

        return prefs.getBoolean(key, b);
    }

    public final void putBoolean(String key, boolean b) {

        if (this.prefs != null) {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so getBoolean sees the new value immediately.
            prefs.edit().putBoolean(key, b).apply();
        }
    }
}
