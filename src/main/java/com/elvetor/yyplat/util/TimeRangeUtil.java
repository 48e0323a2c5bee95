/*
 * Checks whether the current time lies in a range. In the epoch form, a bound of zero or less is
 * open. In the clock form, an unreadable bound lifts the whole restriction.
 */
package com.elvetor.yyplat.util;

import java.util.Calendar;

/** Whether now lies in a range: epoch milliseconds, or times of day "HH:mm[:ss]" (a range may pass midnight). */
public class TimeRangeUtil {
    public static boolean isInRange(long start, long end) {
        long now = System.currentTimeMillis();
        // Both ends are inclusive. Example: start 0 and end 1000 puts no lower limit on now.
        return (start <= 0 || now >= start) && (end <= 0 || now <= end);
    }

    public static boolean isInRange(String start, String end) {
        int from = secondsOfDay(start);
        int to = secondsOfDay(end);
        if (from < 0 || to < 0) {
            return true;
        }
        Calendar c = Calendar.getInstance();
        int now = c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
        // When from is later than to, the range wraps past midnight. Example: 22:00 to 06:00 gives
        // from 79200 and to 21600, so 23:00 (82800) and 05:00 (18000) are inside and 12:00 is
        // outside.
        return from <= to ? now >= from && now <= to : now >= from || now <= to;
    }

    private static int secondsOfDay(String time) {
        if (time == null || time.trim().isEmpty()) {
            return -1;
        }
        // A bare "8" reads as 8 hours, which is 28800 seconds. Any parts after the third are
        // ignored.
        String[] parts = time.trim().split(":");
        try {
            int seconds = Integer.parseInt(parts[0]) * 3600;
            if (parts.length > 1) seconds += Integer.parseInt(parts[1]) * 60;
            if (parts.length > 2) seconds += Integer.parseInt(parts[2]);
            return seconds;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
