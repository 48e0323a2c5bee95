/*
 * Tests whether a string carries no value. The text is trimmed and compared ignoring case, so "
 * NULL " counts as no value too.
 */
package com.elvetor.ad.utils;

public class StringUtil {
    /** True for null, empty, blank and the text "null". */
    public static boolean isNull(String s) {
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }
}
