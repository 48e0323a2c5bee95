package com.elvetor.yyplat.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** JSON through Gson: an object to text and text back to a given (generic) type; bad text gives null. */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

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
