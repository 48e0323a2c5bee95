/*
 * Formats a millisecond timestamp in the device's default locale and time zone. It builds a new
 * SimpleDateFormat on every call, so threads share no formatter state.
 */
package com.elvetor.ad.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** Formats epoch milliseconds with the pattern; an empty pattern gives yyyy-MM-dd HH:mm. */
    public static String getDate(long millis, String pattern) {
        // A null pattern is treated like an empty one.
        String p = pattern == null || pattern.isEmpty() ? "yyyy-MM-dd HH:mm" : pattern;
        return new SimpleDateFormat(p, Locale.getDefault()).format(new Date(millis));
    }
}
