/*
 * Gives access to shared preferences and holds a few fixed strings. getPref reads a string from
 * one private preferences file, and openNavigationActivity launches the navigation screen. The
 * public key constants are decoded once when the class loads. NavRouteHelper reads its stored
 * route points through getPref.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.nav.activity.NavigationActivity;

public class PrefsUtils {

    /**
     * Decoded once during class initialization and then shared as constants with every caller.
     */
    public static final String keyB = StringDecoder.decode("", "");
    public static final String keyC = StringDecoder.decode("", "");
    public static final String keyD = StringDecoder.decode("", "");
    public static final String keyE = StringDecoder.decode("", "");
    public static final String keyF = StringDecoder.decode("", "");
    public static final String keyG = StringDecoder.decode("", "");
    public static final String keyH = StringDecoder.decode("", "");
    public static final String keyI = StringDecoder.decode("", "");
    public static final String keyJ = StringDecoder.decode("", "");
    public static final String keyK = StringDecoder.decode("", "");
    public static final String keyL = StringDecoder.decode("", "");
    public static final String keyM = StringDecoder.decode("", "");
    public static final String keyN = StringDecoder.decode("", "");
    public static final String keyO = StringDecoder.decode("", "");
    public static final String keyP = StringDecoder.decode("", "");
    public static final String keyQ = StringDecoder.decode("", "");
    public static final String keyR = StringDecoder.decode("", "");
    public static final String keyS = StringDecoder.decode("", "");

    private static final String prefsFileName = StringDecoder.decode("", "");

    public static String getPref(Context context, String key) {
        // Every read uses the same file name in private mode. A missing key returns the empty
        // string instead of null, which is why callers test the result with TextUtils.isEmpty.
        SharedPreferences sp = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public static void openNavigationActivity(Context context) {
        Intent intent = new Intent(context, NavigationActivity.class);
        // NEW_TASK lets this start from a non-activity context such as the application context;
        // without it, such a start throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Decoded on each call instead of being kept in a field.
     */
    public static String getValueA() {
        return StringDecoder.decode("", "");
    }

    public static String getValueC() {
        return StringDecoder.decode("", "");
    }

    public static String getValueD() {
        return StringDecoder.decode("", "");
    }

    public static String getValueE() {
        return StringDecoder.decode("", "");
    }

}
