package com.quaralix.sdk.base.utils;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.view.View;

// 保存 SDK 使用的应用 Context
public final class ContextUtil {

    private static volatile Context appContext;

    public static void setContext(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        if (appContext instanceof Application) {
            ActivityUtil.track((Application) appContext);
        }
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * The given context's own context when it has one, else the stored application context.
     */
    public static Context getContext(Context context) {
        return context != null ? context : appContext;
    }

    public static Context getContext(View view) {
        return view != null ? view.getContext() : appContext;
    }

    public static Application getApplication(Context context) {
        Context ctx = context != null ? context : appContext;
        while (ctx != null) {
            if (ctx instanceof Application) {
                return (Application) ctx;
            }
            Context app = ctx.getApplicationContext();
            if (app instanceof Application) {
                return (Application) app;
            }
            if (!(ctx instanceof ContextWrapper)) {
                break;
            }
            Context base = ((ContextWrapper) ctx).getBaseContext();
            if (base == ctx) {
                break;
            }
            ctx = base;
        }
        return null;
    }

    /**
     * A debuggable host build talks to the test environment.
     */
    public static boolean isTestEnvironment() {
        Context ctx = appContext;
        return ctx != null && (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
