/*
 * Checks and opens landing links. resolveAction parses the string and asks DeepLinkHandler whether
 * it names a screen. startAction passes the link as data to IntentRouterActivity in a new task,
 * without checking it first.
 */
package com.dollkey.hdownload.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.ui.activity.IntentRouterActivity;
import app.utils.DeepLinkHandler;

/** Landing links of notifications and widgets: checked against and sent through the app's deep-link router. */
public class DeepLinkUtils {

    /** Whether the link names a screen this app can open. */
    public static boolean resolveAction(Context context, String url) {
        // Empty or null strings are rejected before parsing.
        return !TextUtils.isEmpty(url) && DeepLinkHandler.resolve(context, Uri.parse(url)) != null;
    }

    /** Opens the link through IntentRouterActivity. */
    public static void startAction(Context context, String url) {
        Intent intent = new Intent(context, IntentRouterActivity.class);
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
