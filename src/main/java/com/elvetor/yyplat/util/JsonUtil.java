package com.elvetor.yyplat.util;

import com.google.gson.Gson;

/** JSON through Gson (TEMP copy for the notification issue: only its member). */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }
}
