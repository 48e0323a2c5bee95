/*
 * Forwards both calls to JsonUtil, so it shares JsonUtil's Gson instance and its null result for
 * unreadable text.
 */
package com.elvetor.yyplat.util;

import java.lang.reflect.Type;

/** The same as JsonUtil, under the name some callers use. */
public class JsonUtils {
    public static String toJson(Object object) {
        return JsonUtil.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return JsonUtil.fromJson(json, type);
    }
}
