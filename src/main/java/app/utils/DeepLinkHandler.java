/*
 * Maps a deep link's query to an Intent and starts it. resolve checks the tab parameter first, and
 * the page parameter only when tab is absent. A tab that is not a number or is out of range yields
 * null without trying page. A page must name an activity that the package manager resolves and
 * marks exported. handleUri adds the new-task flag so that a non-activity context can start the
 * screen.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.peltenia.ptphoto.StringDecoder;
import com.vallaria.common.utils.YLog;

import app.ui.activity.ForegroundHomeActivity;

/**
 * Turns a deep link into the screen it names: {@code ?tab=N} (1-8) opens the home at that tab,
 * {@code ?page=<activity class>} opens that exported screen of this app. Scheme and host are not looked at.
 */
public class DeepLinkHandler {
    private static final String TAG = "DeepLinkHandler";
    public static final String PARAM_TAB = "tab";
    public static final String PARAM_PAGE = "page";

    /** Starts the screen the link names; false when it names none. */
    public static boolean handleUri(Context context, Uri uri) {
        Intent intent = resolve(context, uri);
        if (intent == null) {
            YLog.e(TAG, "no screen for " + uri);
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /** The intent of the screen the link names, or null. */
    public static Intent resolve(Context context, Uri uri) {
        // getQueryParameter throws on opaque URIs, so such links resolve to nothing.
        if (uri == null || !uri.isHierarchical()) {
            return null;
        }
        String tab = uri.getQueryParameter(PARAM_TAB);
        if (tab != null) {
            try {
                // The value is trimmed, so a tab of " 3" opens tab 3, while 0, 9 or "x" give null.
                int index = Integer.parseInt(tab.trim());
                if (index >= 1 && index <= 8) {
                    Intent intent = new Intent(context, ForegroundHomeActivity.class);
                    intent.putExtra(StringDecoder.decode("", ""), index);
                    return intent;
                }
            } catch (NumberFormatException e) {
                YLog.e(TAG, "bad tab " + tab);
            }
            return null;
        }
        String page = uri.getQueryParameter(PARAM_PAGE);
        if (page != null) {
            Intent intent = new Intent().setClassName(context, page);
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null && info.activityInfo.exported) {
                return intent;
            }
        }
        return null;
    }
}
