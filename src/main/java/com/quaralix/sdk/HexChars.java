/*
 * Table of lowercase hex digits, indexed by a nibble value from 0 to 15.
 */
package com.quaralix.sdk;

public final class HexChars {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
