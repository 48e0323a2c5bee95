/*
 * Uses one shared Gson instance for both directions. A Gson instance can be shared safely across
 * threads.
 */
package com.elvetor.yyplat.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Gson in one place; a text that cannot be read gives null. */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
