/*
 * Keeps one process-wide Context for statistics. init stores the application context, or the given
 * one when that is null, in both static fields, and getContext reads it back. A null argument
 * leaves any earlier value in place.
 */
package com.quaralix.sdk;

import android.content.Context;

// 统计模块使用的应用 Context
public final class AppContext {

    public static Context context;
    public static Context instance;

    public static void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        context = app;
        instance = app;
    }

    public static Context getContext() {
        return context;
    }
}
