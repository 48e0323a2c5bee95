/*
 * Builds AES keys and converts between plain text and uppercase hex ciphertext. getSecretKey fills
 * the static keyMaterial on its first call and builds a SecretKeySpec from its bytes; the
 * algorithm name for that key and for the cipher helpers comes from decodeHex, which shifts each
 * byte down by a position-based offset. encrypt pads or truncates the given key to 16 bytes and
 * hands off to encryptToHex. The decrypt, deriveKey and getKey methods return their input or a
 * static field unchanged. Both static fields are shared with no locking, so calls racing on first
 * use can each compute keyMaterial.
 */
package com.quaralix.sdk;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {
    /**
     * Starts non-null, so the derivation branch in getSecretKey runs only once something has set
     * this field to null.
     */
    public static String keyHex = "79EAD0CEFF704F50";
    /**
     * Null until the first getSecretKey call, then reused for every later key.
     */
    public static String keyMaterial;

    // keyHex is only derived again once it has been cleared; the returned key is built from keyMaterial
    public static SecretKeySpec getSecretKey() {
        String seed = keyHex;
        if (seed == null) {
            byte[] seedBytes = HexUtils.hexToBytes(seed);
            byte[] decrypted = null;
            int i = 0;
            String encodeHex;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(seedBytes);
                byte[] digest = messageDigest.digest();
                char[] hexChars = new char[32];
                int pos = 0;
                // Each of the 16 digest bytes becomes two hex digits, high nibble first, so pos
                // advances by two per byte and fills all 32 characters.
                for (int index = 0; index < 16; index++) {
                    byte b = digest[index];
                    int next = pos + 1;
                    hexChars[pos] = HexChars.DIGITS[(b >>> 4) & 15];
                    pos = next + 1;
                    hexChars[next] = HexChars.DIGITS[b & 15];
                }
                encodeHex = new String(hexChars);
            } catch (Exception e) {
                e.printStackTrace();
                encodeHex = null;
            }
            keyHex = encodeHex;
            byte[] bytes = "x3qAgMnB".getBytes();
            StringBuffer stringBuffer = new StringBuffer();
            while (i < bytes.length) {
                // Masking with 255 turns negative bytes into 0 to 255 before formatting, and
                // single digits get a leading zero, so each byte yields exactly two uppercase
                // characters.
                String hexString = Integer.toHexString(bytes[i] & 255);
                if (hexString.length() == 1) {
                    hexString = '0' + hexString;
                }
                stringBuffer.append(hexString.toUpperCase());
                i++;
            }
            String stringBuffer2 = stringBuffer.toString();
            byte[] encrypted = HexUtils.hexToBytes(encodeHex);
            try {
                // The key bytes are the hex text's characters, not the decoded bytes, so an 8-byte
                // input gives 16 hex characters and therefore a 16-byte AES key.
                byte[] bytes2 = stringBuffer2 != null ? stringBuffer2.getBytes() : new byte[24];
                SecretKeySpec secretKeySpec = new SecretKeySpec(bytes2, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                // Mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, secretKeySpec);
                decrypted = cipher.doFinal(encrypted);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e2) {
                e2.printStackTrace();
            }
            String plain;
            try {
                plain = new String(decrypted, "UTF-8");
            } catch (UnsupportedEncodingException e3) {
                e3.printStackTrace();
                plain = "";
            }
            keyHex = plain;
        }
        // Built only once. If decryptFromHex fails it contributes "", and that result is cached
        // all the same.
        if (keyMaterial == null) {
            keyMaterial = decodeHex("FHE8H@3A") + decryptFromHex("4A17F896478CD1397C06D45EDE217E7A", createAESKey("0123456789ABCDEF"));
        }
        byte[] keyBytes = keyMaterial.getBytes();
        String algorithm = decodeHex("ALT");
        return new SecretKeySpec(keyBytes, algorithm);
    }

    /**
     * No hex decoding happens here: the method subtracts (i*7)%13 from byte i, so the offsets for
     * i = 0 to 4 are 0, 7, 1, 8, 2. Null or empty input gives "".
     */
    public static String decodeHex(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        byte[] bytes = data.getBytes();
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] - ((i * 7) % 13));
        }
        return new String(bytes);
    }

    public static String encryptToHex(String content, SecretKeySpec key) {
        try {
            Cipher cipher = Cipher.getInstance(decodeHex("ALT"));
            // Mode 1 is Cipher.ENCRYPT_MODE. Any exception comes back as "" rather than being
            // thrown.
            cipher.init(1, key);
            byte[] encrypted = cipher.doFinal(content.getBytes());
            if (encrypted != null && encrypted.length != 0) {
                StringBuilder sb = new StringBuilder();
                for (byte b : encrypted) {
                    sb.append(String.format("%02X", Byte.valueOf(b)));
                }
                return sb.toString();
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decryptFromHex(String content, SecretKeySpec secretKeySpec) {
        try {
            Cipher cipher = Cipher.getInstance(decodeHex("ALT"));
            cipher.init(2, secretKeySpec);
            // Reads two hex characters per byte, so "0A1F" gives bytes 10 and 31. An odd length
            // makes charAt(i + 1) throw, which is caught and returns "". A non-hex character gives
            // a digit of -1, which corrupts the byte without throwing.
            int length = content.length();
            byte[] bytes = new byte[length / 2];
            for (int i = 0; i < length; i += 2) {
                bytes[i / 2] = (byte) ((Character.digit(content.charAt(i), 16) << 4) + Character.digit(content.charAt(i + 1), 16));
            }
            return new String(cipher.doFinal(bytes));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The key length is not checked here; a length AES rejects fails at init inside the helpers,
     * which then return "".
     */
    public static SecretKeySpec createAESKey(String key) {
        return new SecretKeySpec(key.getBytes(), decodeHex("ALT"));
    }

    /**
     * The shared key's hidden form.
     */
    public static String getKey() {
        return keyHex;
    }

    /**
     * Hidden strings stay hidden in this build (like StringDecoder): the text comes back as given.
     */
    public static String decrypt(String data) {
        return data;
    }

    /**
     * Hidden strings stay hidden in this build (like StringDecoder): the text comes back as given.
     */
    public static String decrypt(String data, String key) {
        return data;
    }

    /**
     * A session key's hidden form, as handed out by the server.
     */
    public static String deriveKey(String seed) {
        return seed;
    }

    /**
     * AES of the text under the given key, as hex; "" when the key is unusable.
     */
    public static String encrypt(String content, String key) {
        // Either argument null gives "".
        if (content == null || key == null) {
            return "";
        }
        // copyOf pads with zero bytes or truncates to exactly 16, so "abc" becomes its 3 bytes
        // followed by 13 zeros, a 128-bit key.
        byte[] keyBytes = java.util.Arrays.copyOf(key.getBytes(), 16);
        return encryptToHex(content, new SecretKeySpec(keyBytes, "AES"));
    }
}
