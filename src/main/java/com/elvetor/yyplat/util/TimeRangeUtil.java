package com.elvetor.yyplat.util;

import android.text.TextUtils;

import java.util.Calendar;

/** Whether now lies in a daily time window given as "HH:mm" (an empty bound leaves that side open). */
public class TimeRangeUtil {

    public static boolean isInRange(String start, String end) {
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int from = TextUtils.isEmpty(start) ? 0 : toMinutes(start);
        int to = TextUtils.isEmpty(end) ? 24 * 60 : toMinutes(end);
        if (from <= to) {
            return minutes >= from && minutes <= to;
        }
        return minutes >= from || minutes <= to; // window across midnight
    }

    private static int toMinutes(String time) {
        String[] parts = time.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }
}
