/*
 * Returns its first argument unchanged and never reads the key. a is a second entry point to the
 * same call.
 */
package com.peltenia.ptphoto;

/**
 * The string decoder that the hidden literals go through. The encrypted texts were stripped from the
 * sources, so it decodes nothing: it hands back the text it is given.
 */
public final class StringDecoder {
    /**
     * The private constructor leaves only the static methods in use.
     */
    private StringDecoder() {
    }

    public static String decode(String text, String key) {
        return text;
    }

    public static String a(String text, String key) {
        return decode(text, key);
    }
}
