/*
 * Two checks on epoch-millisecond times, both measured against the device clock.
 */
package com.elvetor.yyplat.util;

import java.util.Calendar;

public class DateUtil {
    /** True when the epoch-millisecond time falls on today's date. */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Compares year and day of year in the default time zone. The year check keeps the same
        // calendar date of another year from matching.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /** True when at least intervalSeconds have passed since lastMillis. */
    public static boolean isExpired(long lastMillis, long intervalSeconds) {
        // Example: an interval of 60 seconds becomes 60000 ms, so the result turns true once now
        // is at least lastMillis plus 60000. A lastMillis in the future gives a negative
        // difference and stays false.
        return System.currentTimeMillis() - lastMillis >= intervalSeconds * 1000L;
    }
}
