/*
 * Holds two static Context slots and two empty marker interfaces for the download module; nothing
 * here assigns the fields.
 */
package com.quaralix.sdk;

import android.content.Context;

// 下载模块使用的应用 Context 与其扩展点
public final class AppContextHolder {

    public static Context context;
    public static Context appContext;

    /**
     * Checks a task's files before it is resumed.
     */
    public interface StatusChecker {
    }

    /**
     * Hears about task state changes.
     */
    public interface Notifier {
    }
}
