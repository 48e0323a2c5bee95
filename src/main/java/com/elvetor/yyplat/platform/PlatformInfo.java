/*
 * Static holder for a single id. setBizId turns null into an empty string, so getBizId never
 * returns null.
 */
package com.elvetor.yyplat.platform;

/** The business (app) id the platform SDK was started with; "" before that. */
public class PlatformInfo {
    private static String bizId = "";

    public static String getBizId() {
        return bizId;
    }

    public static void setBizId(String id) {
        bizId = id == null ? "" : id;
    }
}
