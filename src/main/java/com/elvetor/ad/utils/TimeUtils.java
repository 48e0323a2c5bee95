package com.elvetor.ad.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time helpers: an epoch-millisecond time written with a date pattern. */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String getDate(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}
