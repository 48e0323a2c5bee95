/*
 * Time helpers for notification timing: one turns two millisecond strings into a gap in seconds,
 * the other decides whether a stored time is at least a given number of minutes old, with zero
 * values counting as old.
 */
package app.commonfunction.notification;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.peltenia.ptphoto.StringDecoder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public final static String keyStart = StringDecoder.decode("", "");
    public final static String keyEnd = StringDecoder.decode("", "");
    public final static String keyCount = StringDecoder.decode("", "");
    public final static String keyLast = StringDecoder.decode("", "");
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat dateFormat = new SimpleDateFormat();
    public final static String datePattern = StringDecoder.decode("", "");
    public final static String timePattern = StringDecoder.decode("", "");

    /**
     * Returns the absolute gap in whole seconds as text; e.g. "5000" and "1500" give 3500 / 1000 =
     * "3". Empty or non-numeric input yields "" instead of throwing.
     */
    public static String secondsBetween(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return "";
        }
        try {
            return String.valueOf(
                    Math.abs((Long.parseLong(startTime) - Long.parseLong(endTime)) / 1000L));
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isExpired(long millis, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Formatting both times with datePattern and parsing them back drops any precision the
        // pattern leaves out, so the minute gap is measured on those rounded values.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
        String thenText = simpleDateFormat.format(Long.valueOf(millis));
        String nowText = simpleDateFormat.format(Long.valueOf(currentTimeMillis));
        DateFormat parser = new SimpleDateFormat(datePattern);
        long minutes;
        try {
            Date nowDate = parser.parse(nowText);
            Date thenDate = parser.parse(thenText);
            long diff = nowDate.getTime() - thenDate.getTime();
            // whole minutes between the two times
            minutes = diff / 60000L;
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure counts as expired.
            return true;
        }
        // True when at least i minutes have passed (e.g. i = 30 and 45 minutes gives true), or
        // when millis or i is zero.
        return i <= minutes || millis == 0L || i == 0;
    }
}
