/*
 * Turns any text into a 32-character lowercase MD5 hex string and never throws.
 */
package com.quaralix.sdk;

import java.security.MessageDigest;

public final class HashUtil {

    /**
     * MD5 of the text as lowercase hex; "" if MD5 is unavailable.
     */
    public static String hash(String text) {
        try {
            // String.valueOf turns a null text into the four letters "null", so null hashes like
            // that word.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // A negative byte is sign-extended when promoted to int, so both nibbles are
                // masked with 15; byte 0xA3 gives 'a' then '3'.
                sb.append(HexChars.DIGITS[(b >>> 4) & 15]).append(HexChars.DIGITS[b & 15]);
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
