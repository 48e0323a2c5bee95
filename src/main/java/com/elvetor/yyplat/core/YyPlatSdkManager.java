/*
 * Holds one instance, created when the class loads, that keeps the application passed to init and
 * hands the app id on to PlatformInfo. Before init, getApplication returns null and PlatformInfo
 * keeps its empty id. A second call to init replaces both.
 */
package com.elvetor.yyplat.core;

import android.app.Application;

import com.elvetor.yyplat.platform.PlatformInfo;

/** Starts the in-house platform SDK (ad source id 6): keeps the application and the app id it was given. */
public class YyPlatSdkManager {
    private static final YyPlatSdkManager INSTANCE = new YyPlatSdkManager();
    private Application application;

    public static YyPlatSdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId) {
        this.application = application;
        PlatformInfo.setBizId(appId);
    }

    public Application getApplication() {
        return application;
    }
}
