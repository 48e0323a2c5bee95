/*
 * Starts activities from the best available Context and uses this to open an APK through a
 * FileProvider URI; it also checks whether a package is installed. installApk builds a VIEW intent
 * with the package-archive MIME type and passes it to startIntentSafely. startIntentSafely prefers
 * the top activity and falls back to the application context.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.quaralix.sdk.base.utils.ActivityUtil;
import com.quaralix.sdk.base.utils.ContextUtil;

import java.io.File;

public final class ApkInstaller {
    /**
     * Returns false when neither context is available or startActivity throws; true only after a
     * successful start.
     */
    public static boolean startIntentSafely(Context context, Intent intent) {

        Context top = ActivityUtil.getTopActivity(context);
        if (top == null) {
            top = ContextUtil.getContext();
        }
        if (top == null) {
            return false;
        }
        // addFlags changes the caller's Intent object in place.
        intent.addFlags(268435456);
        try {
            top.startActivity(intent);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean installApk(Context context, String filePath) {
        SdkLog.logVerbose(new Object[]{"installApk：filePath=", filePath});
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        try {
            Context appContext = ContextUtil.getContext(context);

            Intent intent = new Intent("android.intent.action.VIEW");
            // The authority is the app's package name plus ".fileProvider" and must match a
            // declared provider. getUriForFile throws for paths outside that provider's configured
            // roots, and the catch below turns this into false.
            Uri fileUri = FileProvider.getUriForFile(appContext,
                    appContext.getPackageName() + ".fileProvider",
                    new File(filePath));
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            intent.addFlags(268435457);
            return startIntentSafely(context, intent);
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    /**
     * getPackageInfo throws for unknown packages. That case, and a null context or package name,
     * returns false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return false;
        }
        return packageInfo != null;
    }

}
