/*
 * Date helpers built on SimpleDateFormat with a pattern given by the caller. One counts whole days
 * between two formatted dates, and two render a millisecond timestamp or the current time as text.
 * Each call builds its own formatter, so no formatter state is shared between calls.
 */
package app.utils;

import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Parses both strings with the same pattern and returns the whole days from smdate to bdate.
     * It returns 0 when the gap is under a day, when the gap is negative, or when either string
     * fails to parse. Example: from 10:00 one day to 11:30 two days later is 178200000 ms, which
     * gives 2.
     */
    public static long daysBetween(String smdate, String bdate, String format) {
        SimpleDateFormat fmt = new SimpleDateFormat(format);
        try {
            Date start = fmt.parse(smdate);
            Date end = fmt.parse(bdate);
            long gap = end.getTime() - start.getTime();
            long d1 = gap / 86400000L;
            // The hours, minutes and seconds are worked out only for the log line and don't affect
            // the result.
            long h1 = (gap % 86400000L) / 3600000L;
            long m1 = ((gap % 86400000L) % 3600000L) / 60000L;
            long s1 = (((gap % 86400000L) % 3600000L) % 60000L) / 1000L;
            YLog.e(StringDecoder.decode("", "") + d1 + StringDecoder.decode("", "") + h1 + StringDecoder.decode("", "") + m1 + StringDecoder.decode("", "") + s1 + StringDecoder.decode("", ""));
            // Division truncates toward zero, so a negative gap gives d1 of 0 or less, and this
            // branch reports it as 0.
            if (d1 >= 1) {
                return d1;
            } else {
                return 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * An invalid pattern makes the constructor throw; the exception is printed and a fallback
     * string is returned.
     */
    public static String formatTime(long timestamp, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = new Date(timestamp);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StringDecoder.decode("", "");
    }

    /**
     * Unlike formatTime, an invalid pattern here reaches the caller as an exception.
     */
    public static String formatCurrent(String format) {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

}
