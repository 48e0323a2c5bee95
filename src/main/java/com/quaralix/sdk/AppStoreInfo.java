package com.quaralix.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ContextUtil;

import java.util.List;

// 本机应用商店：包名、版本与跳转详情页
public final class AppStoreInfo {

    public static String storePackageName;
    public static String storeVersionName;

    private static Intent detailIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    /**
     * The first installed app that opens market:// links, or "" when there is none.
     */
    public static String findStorePackageName() {
        Context context = ContextUtil.getContext();
        if (context == null) {
            return "";
        }
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(detailIntent(context.getPackageName()), 0);
        return list != null && !list.isEmpty() ? list.get(0).activityInfo.packageName : "";
    }

    public static boolean goStoreDetail(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // storePackageName is null only before the first lookup; an empty result is kept too, so
        // the lookup never runs a second time.
        if (storePackageName == null) {
            storePackageName = findStorePackageName();
        }
        Intent intent = detailIntent(packageName);
        // With no store found the intent is left open, so the system may pick any handler.
        if (!TextUtils.isEmpty(storePackageName)) {
            intent.setPackage(storePackageName);
        }
        return ApkInstaller.startIntentSafely(context, intent);
    }
}
