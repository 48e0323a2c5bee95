/*
 * Forwards to StringDecoder.decode with the same two arguments and returns its result.
 */
package com.peltenia.ptphoto;

/** {@link StringDecoder} under the name some callers use. */
public final class a_2 {
    private a_2() {
    }

    public static String a(String text, String key) {
        return StringDecoder.decode(text, key);
    }
}
