/*
 * Keeps one manager per preferences name in a process-wide map and reads or writes string values
 * in the SharedPreferences file with that name. init stores the context and registers the name.
 * Every read and write looks the file up again, using the stored context, or ContextUtil's context
 * when init was never called.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaralix.sdk.base.utils.ContextUtil;

import java.util.concurrent.ConcurrentHashMap;

// 按名称区分的 SharedPreferences 存取
public final class PrefsManager {

    /**
     * Shared by all threads; entries are never removed, so each name keeps its manager for the
     * life of the process.
     */
    private static final ConcurrentHashMap<String, PrefsManager> INSTANCES = new ConcurrentHashMap<>();
    private static Context appContext;

    private final String name;

    private PrefsManager(String name) {
        this.name = name;
    }

    public static void init(Context context, String name) {
        if (context != null) {
            // Prefers the application context so that a passed Activity is not held in a static
            // field; falls back to the given context when there is none.
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        getInstance(name);
    }

    public static PrefsManager getInstance(String name) {
        PrefsManager manager = INSTANCES.get(name);
        if (manager == null) {
            // putIfAbsent followed by a second get means concurrent first calls all return the
            // same instance. The name must not be null, since ConcurrentHashMap rejects null keys.
            INSTANCES.putIfAbsent(name, new PrefsManager(name));
            manager = INSTANCES.get(name);
        }
        return manager;
    }

    private SharedPreferences prefs() {
        Context context = appContext != null ? appContext : ContextUtil.getContext();
        // With no context at all this returns null, so putString drops the write silently and
        // getString returns the default.
        return context != null ? context.getSharedPreferences(name, Context.MODE_PRIVATE) : null;
    }

    public void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply writes to disk asynchronously, but an immediate getString in the same process
            // already sees the new value.
            prefs.edit().putString(key, value).apply();
        }
    }

    public String getString(String key, String defValue) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(key, defValue) : defValue;
    }
}
