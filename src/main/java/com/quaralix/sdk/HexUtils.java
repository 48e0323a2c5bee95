/*
 * Decodes hex text two characters per byte; null input gives an empty array.
 */
package com.quaralix.sdk;

// 十六进制文本与字节互转
public final class HexUtils {

    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        // Integer division drops an odd trailing character, so "abc" yields the single byte 0xab.
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) ((Character.digit(hex.charAt(i * 2), 16) << 4) + Character.digit(hex.charAt(i * 2 + 1), 16));
        }
        return bytes;
    }
}
