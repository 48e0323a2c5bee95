/*
 * Links an app ad to its package file: downloadFile starts the download through DownloadStarter,
 * and handleDownloaded reports completion, records the package and launches the installer.
 */
package com.quaralix.sdk;

import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Download steps of an app ad: start the package download, install it when downloaded, and
 * remember which ad an install came from (so the install can be reported when it lands).
 */
public final class DownloadHelper {

    /**
     * Keyed by package name; a later record for the same package replaces the earlier ad.
     */
    static final ConcurrentHashMap<String, YoDataProxy> pendingInstalls = new ConcurrentHashMap<>();

    public static boolean downloadFile(YoDataProxy proxy, String downloadPath) {
        // The path only gates the call; DownloadStarter works out its own path from the ad's
        // download URL.
        return !TextUtils.isEmpty(downloadPath) && DownloadStarter.start(ContextUtil.getContext(), proxy, false);
    }

    public static void handleDownloaded(YoDataProxy proxy, String downloadPath) {
        if (proxy != null) {
            proxy.notifyDownloadComplete();
            // Recorded before installing, so the entry already exists when the install starts;
            // with no package name nothing is recorded.
            recordInstall(proxy, proxy.getProductPackageName());
        }
        // Installs even when proxy is null; only the install-start notice needs the ad.
        if (ApkInstaller.installApk(ContextUtil.getContext(), downloadPath) && proxy != null) {
            proxy.notifyInstallStart();
        }
    }

    public static void recordInstall(YoDataProxy proxy, String packageName) {
        if (proxy != null && !TextUtils.isEmpty(packageName)) {
            pendingInstalls.put(packageName, proxy);
        }
    }
}
