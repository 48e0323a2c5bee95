/*
 * Lazily decodes fixed encrypted strings once and caches them in static fields, where null means
 * not yet decoded. getCipherSeed is decoded with the key from CryptoUtil.getKey(). Every other
 * getter first fetches the seed, decrypts the seed again with the one-argument decrypt, and uses
 * that result as the key for its own hex string. Any getter can therefore be called first, because
 * the seed is always resolved before it is needed.
 */
package com.quaralix.sdk;

/**
 * 解密后的字符串，避免重复解密
 */
public final class DecryptedStrings {
    public static String cipherSeed;
    public static String cipherKeyA;
    public static String cipherKeyB;
    public static String cipherKeyC;
    public static String cipherKeyD;
    public static String cipherKeyE;
    public static String cipherKey1;
    public static String cipherKey2;
    public static String cipherKey3;
    public static String cipherKey4;
    public static String cipherKey5;
    public static String cipherKey6;
    public static String cipherKey7;
    public static String cipherKey8;
    public static String cipherKey9;
    public static String cipherKey10;
    public static String cipherKey11;
    public static String cipherKey12;
    public static String cipherKey13;
    public static String cipherKey14;
    public static String cipherKey15;
    public static String timestampKey;
    public static String versionCodeKey;
    public static String deviceStrKey;
    public static String eventTypeKey;
    public static String errorMsgKey;
    public static String reportTypeKey;
    public static String bidListKey;
    public static String priceKey;
    public static String priorityKey;
    public static String uuidKey;
    public static String secondUuidKey;
    public static String userAgentKey;
    public static String osVersionKey;
    public static String modelKey;
    public static String brandKey;

    /**
     * The key the report keys are hidden with; it stays hidden too.
     */
    public static String getEncryptedKey() {
        // Returns the same cached value as getCipherSeed; the two methods are interchangeable.
        return getCipherSeed();
    }

    public static String getCipherSeed() {
        // If decrypt returns null, the field stays null and the decryption runs again on every
        // call.
        if (cipherSeed == null) {
            cipherSeed = CryptoUtil.decrypt("C5AD20DBBF0B78D853DF7E116DF303A50177B6E3BB6790CF3105145A50DF3906", CryptoUtil.getKey());
        }
        return cipherSeed;
    }

    public static String getCipherKeyA() {
        if (cipherKeyA == null) {
            // The seed is decrypted on every miss here; only the final result is cached.
            cipherKeyA = CryptoUtil.decrypt("839D5F9EFD60DFB5ADE81831963A6643", CryptoUtil.decrypt(getCipherSeed()));
        }
        return cipherKeyA;
    }

    public static String getCipherKeyB() {
        // The cache field does not follow the getter's letter: getCipherKeyB keeps its result in
        // cipherKeyC, C in cipherKey9, D in cipherKey1 and E in cipherKeyB, so reading a field
        // directly gives another getter's value.
        if (cipherKeyC == null) {
            cipherKeyC = CryptoUtil.decrypt("69A72004D4CF2B2A5B71F716EDD22203", CryptoUtil.decrypt(getCipherSeed()));
        }
        return cipherKeyC;
    }

    public static String getCipherKeyC() {
        if (cipherKey9 == null) {
            cipherKey9 = CryptoUtil.decrypt("132FC2CE2BCA7F6C8591A2EAFA71DDFE", CryptoUtil.decrypt(getCipherSeed()));
        }
        return cipherKey9;
    }

    public static String getCipherKeyD() {
        if (cipherKey1 == null) {
            cipherKey1 = CryptoUtil.decrypt("28F7179C14C9BE9956EE32ABA66EC154", CryptoUtil.decrypt(getCipherSeed()));
        }
        return cipherKey1;
    }

    public static String getCipherKeyE() {
        if (cipherKeyB == null) {
            cipherKeyB = CryptoUtil.decrypt("771A710A158A25F7E551542625EF3B4D", CryptoUtil.decrypt(getCipherSeed()));
        }
        return cipherKeyB;
    }
}
