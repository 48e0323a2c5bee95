/*
 * Turns numeric error codes into log lines and a device-tagged report string. reportCode is
 * reportCodeDetails with no extra parameters. Both reportCodeDetails and logCode log the code
 * through describeCode, which maps known codes to a decoded label and leaves any other code as its
 * decimal text. reportCodeDetails also starts from DeviceFingerprint.buildDeviceInfo and appends
 * the code, the package name and every key/value pair of the optional map. The static fields are
 * class-wide and shared by every caller.
 */
package app.commonfunction.attribution;

import android.content.Context;

import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import app.commonfunction.antifraud.DeviceFingerprint;

import java.util.HashMap;
import java.util.Map;

public class AttributionReporter {

    /**
     * Tag for every YLog call in this class, decoded once when the class is initialised.
     */
    private static final String logTag = StringDecoder.decode("", "");

    private static Long lastStartTime = null;
    private static Long lastReportTime = null;
    private static Long lastErrorTime = null;
    /**
     * Keyed by error code, and one instance is shared by every caller of this class.
     */
    private static Map<Integer, Long> timestampsByCode = new HashMap<>();
    /**
     * Public and mutable, so any class can change it; it starts as false.
     */
    public static boolean enabled = false;

    // 上报错误码>>>>>>>>>>>>>>>>>>>>
    public static void reportCode(Context context, int errorCode, boolean silent) {
        // Passing null skips the parameter loop in reportCodeDetails, so only the device info,
        // code and package name are appended.
        reportCodeDetails(context, errorCode, silent, null);
    }

    // 上报错误码和参数>>>>>>>>>>>>>>>>>>>>
    public static void reportCodeDetails(Context context, int errorCode, boolean silent, Map<String, String> paramMap) {
        // describeCode supplies the case label, or the number itself for a code it does not list.
        YLog.d(logTag, StringDecoder.decode("", "") + describeCode(errorCode));

        // The builder comes from DeviceFingerprint, and the appends below add to it in order: the
        // code, the package name, a decoded separator, then the map entries.
        StringBuilder sb = DeviceFingerprint.buildDeviceInfo(context);
        sb.append(StringDecoder.decode("", "") + errorCode);
        sb.append(StringDecoder.decode("", "") + context.getPackageName());
        sb.append(StringDecoder.decode("", ""));
        // A null map is allowed and adds nothing, and an empty map adds nothing too.
        if (paramMap != null) {
            // Entries come out in the iteration order of whatever Map type the caller passed.
            for (String key : paramMap.keySet()) {
                // An exception while appending one entry is caught, that entry may be left partly
                // written, and the loop moves on to the next key.
                try {
                    sb.append(StringDecoder.decode("", "")).append(key).append(StringDecoder.decode("", ""))
                            .append(paramMap.get(key));
                } catch (Exception e) {

                }

            }
        }
    }

    /**
     * Logs the same line as the first step of reportCodeDetails, without building any device info.
     */
    public static void logCode(Context context, int errorCode) {
        YLog.d(logTag, StringDecoder.decode("", "") + describeCode(errorCode));
    }

    /**
     * Returns String.valueOf(code) unless a case matches. For example, 999 falls to default and
     * comes back as "999", while 100101 is replaced by its case's decoded label.
     */
    private static String describeCode(int code) {
        String string = String.valueOf(code);
        // The listed codes fall in three groups: 1001 to 1003, 100101 to 100134 with gaps, and
        // 100201 to 100211 with gaps. A code in a gap, such as 100120, keeps its number.
        switch (code) {
            case 1001:
                string = StringDecoder.decode("", "");
                break;
            case 1002:
                string = StringDecoder.decode("", "");
                break;
            case 1003:
                string = StringDecoder.decode("", "");
                break;
            case 100101:
                string = StringDecoder.decode("", "");
                break;
            case 100102:
                string = StringDecoder.decode("", "");
                break;
            case 100103:
                string = StringDecoder.decode("", "");
                break;
            case 100104:
                string = StringDecoder.decode("", "");
                break;
            case 100105:
                string = StringDecoder.decode("", "");
                break;
            case 100106:
                string = StringDecoder.decode("", "");
                break;
            case 100107:
                string = StringDecoder.decode("", "");
                break;
            case 100108:
                string = StringDecoder.decode("", "");
                break;
            case 100109:
                string = StringDecoder.decode("", "");
                break;
            case 100110:
                string = StringDecoder.decode("", "");
                break;
            case 100111:
                string = StringDecoder.decode("", "");
                break;
            case 100112:
                string = StringDecoder.decode("", "");
                break;
            case 100113:
                string = StringDecoder.decode("", "");
                break;
            case 100114:
                string = StringDecoder.decode("", "");
                break;
            case 100115:
                string = StringDecoder.decode("", "");
                break;
            case 100116:
                string = StringDecoder.decode("", "");
                break;
            case 100117:
                string = StringDecoder.decode("", "");
                break;
            case 100118:
                string = StringDecoder.decode("", "");
                break;
            case 100119:
                string = StringDecoder.decode("", "");
                break;
            case 100121:
                string = StringDecoder.decode("", "");
                break;
            case 100122:
                string = StringDecoder.decode("", "");
                break;
            case 100123:
                string = StringDecoder.decode("", "");
                break;
            case 100124:
                string = StringDecoder.decode("", "");
                break;
            case 100128:
                string = StringDecoder.decode("", "");
                break;
            case 100134:
                string = StringDecoder.decode("", "");
                break;
            case 100201:
                string = StringDecoder.decode("", "");
                break;
            case 100202:
                string = StringDecoder.decode("", "");
                break;
            case 100203:
                string = StringDecoder.decode("",
                        "");
                break;
            case 100204:
                string = StringDecoder.decode("", "");
                break;
            case 100205:
                string = StringDecoder.decode("", "");
                break;
            case 100206:
                string = StringDecoder.decode("", "");
                break;
            case 100210:
                string = StringDecoder.decode("", "");
                break;
            case 100211:
                string = StringDecoder.decode("", "");
                break;
            // Default leaves the value at the decimal text set before the switch.
            default:
                break;
        }
        return string;
    }

}
