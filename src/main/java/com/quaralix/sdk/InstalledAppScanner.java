/*
 * Collects the name, package and install and update times of launcher apps updated within the last
 * 30 days that are neither system apps nor this app, and stops after 256 results. Errors are
 * logged, and the list gathered so far is returned, never null.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 安装应用的扫描工具
 */
public final class InstalledAppScanner {
    /**
     * Caps collected entries, not scanned ones, because count grows only when an app is added.
     */
    private static final int MAX_APP_COUNT = 256;
    /**
     * 30 days in milliseconds, which is 2,592,000,000. The 1000L makes the final multiplication
     * use long arithmetic, since that value exceeds the int maximum of 2,147,483,647.
     */
    private static final long RECENTLY_INSTALL_INTERVAL = 30 * 24 * 60 * 60 * 1000L;

    public static ArrayList<InstalledAppInfo> scanInstalledApps(Context context) {
        final ArrayList<InstalledAppInfo> appList = new ArrayList<>();
        try {
            // 获取包管理器
            final PackageManager pm = context.getPackageManager();
            // 获取主界面启动的列表
            if (pm != null) {
                List<ResolveInfo> resolveInfos = null;
                try {
                    final Intent intent = new Intent(Intent.ACTION_MAIN, null);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    resolveInfos = pm.queryIntentActivities(intent, 0);
                } catch (Exception e) {
                    Logger.logError("getAppMainIntentNoLauncher error: " + e);
                }
                // 循环处理安装程序
                if (resolveInfos != null) {
                    int count = 0;
                    for (ResolveInfo info1 : resolveInfos) {
                        if (count >= MAX_APP_COUNT) {
                            break;
                        }
                        // getPackageInfo below throws for a package that cannot be found. The
                        // outer handler catches that, so it ends the whole scan rather than
                        // skipping one app.
                        final String packageName = info1.activityInfo.packageName;
                        // 获取包信息
                        final PackageInfo pi = pm.getPackageInfo(packageName, 0);
                        // Starts as true, so an app is skipped unless its package info exists, its
                        // last update is recent and the flag check completes.
                        boolean isSystemApp = true;
                        // 判断是否是30天内安装或更新的应用，否则不进行采集
                        if (pi != null) {
                            final long now = System.currentTimeMillis();
                            // abs makes an update time in the future count as recent too, for
                            // example one set 1 day ahead by a wrong device clock.
                            long val = Math.abs(now - pi.lastUpdateTime);
                            if (val <= RECENTLY_INSTALL_INTERVAL) {
                                // 判断是否为本应用或系统应用
                                try {
                                    // Updated system apps are excluded as well as preinstalled
                                    // ones.
                                    int flags = pi.applicationInfo.flags;
                                    isSystemApp = (pi.packageName != null && pi.packageName.equals(context.getPackageName())) ||
                                            (flags & ApplicationInfo.FLAG_SYSTEM) != 0 ||
                                            (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
                                } catch (Exception ignore) {

                                }
                            }
                        }
                        if (!isSystemApp) {
                            count++;
                            final InstalledAppInfo info = new InstalledAppInfo();
                            // 获取应用名称
                            try {
                                info.appName = info1.activityInfo.applicationInfo.loadLabel(pm).toString();
                            } catch (Exception e) {
                                Logger.logError("get aInfo error: " + e);
                            }
                            info.packageName = packageName;
                            // pi is non-null here, because isSystemApp can only become false
                            // inside the pi != null branch.
                            info.firstInstallTime = pi.firstInstallTime;
                            info.lastUpdateTime = pi.lastUpdateTime;
                            appList.add(info);
                        }
                    }
                }
            }

        } catch (Exception e) {
            Logger.logError("get aInfo: error:" + e);
        }
        return appList;
    }
}
