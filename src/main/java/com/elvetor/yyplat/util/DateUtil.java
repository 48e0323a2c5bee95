package com.elvetor.yyplat.util;

import java.util.Calendar;

/** Date helpers on epoch milliseconds, in the device's time zone. */
public final class DateUtil {

    private DateUtil() {
    }

    /** Whether the time falls on today's calendar day. */
    public static boolean isToday(long timeMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
